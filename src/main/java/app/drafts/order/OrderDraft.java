package app.drafts.order;

/** A draft that holds the card it was started with. */
public final class OrderDraft {
    public final Object card;

    public OrderDraft(Object card) {
        this.card = card;
    }
}
