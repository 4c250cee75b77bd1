package app.flows.remove;

/** The driver removes a payout account; the payload is the account list's state at that moment. */
public final class RemoveAccountEvent {
    public final Object payload;

    public RemoveAccountEvent(Object payload) {
        this.payload = payload;
    }
}
