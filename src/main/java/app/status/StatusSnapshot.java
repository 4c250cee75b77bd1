package app.status;

/** The driver's status as it was at one moment. */
public final class StatusSnapshot {
    public final Object status;

    public StatusSnapshot(Object status) {
        this.status = status;
    }
}
