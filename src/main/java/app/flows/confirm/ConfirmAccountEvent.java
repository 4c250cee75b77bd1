package app.flows.confirm;

/** The driver confirms a payout account; the payload is the account list's state at that moment. */
public final class ConfirmAccountEvent {
    public final Object payload;

    public ConfirmAccountEvent(Object payload) {
        this.payload = payload;
    }
}
