package app.cardfilters;

import app.mappers.CardItemMapper;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes only the listed card marked as the one asked for. The kind is kept as given. */
public final class CardFilter implements Predicate<Object> {
    public final int kind;

    public CardFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return ((CardItemMapper.Item) item).selected;
    }
}
