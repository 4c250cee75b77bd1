package app.model;

/** How far the order history is loaded. */
public final class HistoryState {
    public boolean loading;
    public long loadedUntil;
}
