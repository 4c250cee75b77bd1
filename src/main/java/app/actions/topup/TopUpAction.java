package app.actions.topup;

/** A top up with a stored card: the card row it is about. */
public final class TopUpAction {
    public final Object card;

    public TopUpAction(Object card) {
        this.card = card;
    }
}
