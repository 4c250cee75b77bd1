package app.cards;

/** The card picked from the list; its listener hears about changes. */
public final class SelectedCard {
    public final Object card;
    public volatile Object listener;

    public SelectedCard(Object card) {
        this.card = card;
    }
}
