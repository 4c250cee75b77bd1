package app.flows.select;

/** The driver selects a payout account; the payload is the account list's state at that moment. */
public final class SelectAccountEvent {
    public final Object payload;

    public SelectAccountEvent(Object payload) {
        this.payload = payload;
    }
}
