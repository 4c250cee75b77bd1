package app.model;

/** How a load ended: success, and the value it had. */
public final class LoadState {
    public final boolean success;
    public final Object value;

    public LoadState(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
