package app.flows.restore;

/** The driver restores a payout account; the payload is the account list's state at that moment. */
public final class RestoreAccountEvent {
    public final Object payload;

    public RestoreAccountEvent(Object payload) {
        this.payload = payload;
    }
}
