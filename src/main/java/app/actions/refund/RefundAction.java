package app.actions.refund;

/** A refund to a stored card: the card row it is about. */
public final class RefundAction {
    public final Object card;

    public RefundAction(Object card) {
        this.card = card;
    }
}
