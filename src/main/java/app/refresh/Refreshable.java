package app.refresh;

/** Something that redraws its content from its current state when asked. */
public interface Refreshable {
    void refresh();
}
