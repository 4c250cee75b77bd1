package app.core;

/** The app's core component: the dependency graph it exposes. */
public class CoreComponent {
    public final Object graph;

    public CoreComponent(Object graph) {
        this.graph = graph;
    }
}
