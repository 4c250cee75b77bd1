package sync;

/** Something that reloads its state when asked. */
public interface StateRefresher {
    void refresh();
}
