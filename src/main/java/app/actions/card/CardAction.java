package app.actions.card;

/** An action on a stored card: the card row it is about. */
public final class CardAction {
    public final Object card;

    public CardAction(Object card) {
        this.card = card;
    }
}
