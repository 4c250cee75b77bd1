package app.repositories;

/** A cancellation reply recorded against the order it was received for. */
public final class CancellationRecord {
    public final Object order;
    public final int code;
    public final String details;

    public CancellationRecord(Object order, int code, String details) {
        this.order = order;
        this.code = code;
        this.details = details;
    }
}
