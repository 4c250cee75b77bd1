package app.mappers;

import app.cardmodels.CardItem;
import io.reactivex.rxjava3.functions.Function;
import java.util.function.Predicate;

/** Maps a card to a list item: titled by the action, marked when the callback picks it. */
public final class CardItemMapper implements Function<Object, Object> {
    public final Object formatter;
    public final Predicate<Object> selected;
    public final java.util.function.Function<Object, String> title;

    public CardItemMapper(Object formatter, Predicate selected, java.util.function.Function title) {
        this.formatter = formatter;
        this.selected = selected;
        this.title = title;
    }

    @Override
    public Object apply(Object card) {
        CardItem item = (CardItem) card;
        return new Item(item.cardId(), title.apply(item), selected.test(item));
    }

    /** A card as listed, with whether it is the one asked for. */
    public static final class Item extends CardItem {
        public final boolean selected;

        public Item(String id, String title, boolean selected) {
            super(id, title);
            this.selected = selected;
        }
    }
}
