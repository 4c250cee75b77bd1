package sync;

/** Something that reloads its list when asked. */
public interface ListRefresher {
    void refresh();
}
