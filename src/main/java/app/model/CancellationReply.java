package app.model;

/** The dispatch server's answer to a cancellation request. */
public final class CancellationReply {
    public final int code;
    public final String details;
    public final boolean isFinal;

    public CancellationReply(int code, String details, boolean isFinal) {
        this.code = code;
        this.details = details;
        this.isFinal = isFinal;
    }
}
