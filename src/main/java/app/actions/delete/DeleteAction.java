package app.actions.delete;

/** The deletion of a stored card: the card row it is about. */
public final class DeleteAction {
    public final Object card;

    public DeleteAction(Object card) {
        this.card = card;
    }
}
