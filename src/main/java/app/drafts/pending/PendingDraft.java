package app.drafts.pending;

/** A draft that holds the card it was started with. */
public final class PendingDraft {
    public final Object card;

    public PendingDraft(Object card) {
        this.card = card;
    }
}
