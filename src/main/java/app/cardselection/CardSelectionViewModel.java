package app.cardselection;

import app.cards.SelectedCard;

/** View model of card selection: the id asked for, the card found and who hears of it. */
public final class CardSelectionViewModel {
    public final Object cardFormatter;
    public final Object cardListener;
    public volatile String selectedCardId;
    public volatile SelectedCard selectedCard;

    public CardSelectionViewModel(Object cardFormatter, Object cardListener) {
        this.cardFormatter = cardFormatter;
        this.cardListener = cardListener;
    }
}
