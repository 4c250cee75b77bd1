package app.cardfilters;

import app.cards.SelectedCard;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes a selected card that holds a card. The kind is kept as given. */
public final class CardPredicate implements Predicate<Object> {
    public final int kind;

    public CardPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return ((SelectedCard) value).card != null;
    }
}
