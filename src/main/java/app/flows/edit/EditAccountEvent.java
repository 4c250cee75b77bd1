package app.flows.edit;

/** The driver edits a payout account; the payload is the account list's state at that moment. */
public final class EditAccountEvent {
    public final Object payload;

    public EditAccountEvent(Object payload) {
        this.payload = payload;
    }
}
