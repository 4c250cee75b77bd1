package app.cardmapping;

import app.cards.SelectedCard;
import io.reactivex.rxjava3.functions.Function;

/** Wraps a listed card as the selected card. The kind is kept as given. */
public final class CardMapping implements Function<Object, Object> {
    public final int kind;

    public CardMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return new SelectedCard(item);
    }
}
