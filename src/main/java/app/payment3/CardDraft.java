package app.payment3;

/** A card row being edited. */
public final class CardDraft {
    public final Object card;

    public CardDraft(Object card) {
        this.card = card;
    }
}
