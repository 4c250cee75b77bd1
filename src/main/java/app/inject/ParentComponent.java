package app.inject;

/** The graph a component hangs from: its component holder and its data module. */
public class ParentComponent {
    public Object component;
    public Object module;
}
