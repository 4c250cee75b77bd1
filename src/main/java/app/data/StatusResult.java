package app.data;

/** The server's answer to a status update: whether it was taken. */
public final class StatusResult {
    public final boolean success;

    public StatusResult(boolean success) {
        this.success = success;
    }
}
