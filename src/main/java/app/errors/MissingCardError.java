package app.errors;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

/** Makes the error for a card list with no matching card; the message lists the cards. */
public final class MissingCardError implements Supplier<RuntimeException> {
    public final int kind;
    public final List<?> cards;

    public MissingCardError(int kind, List<?> cards) {
        this.kind = kind;
        this.cards = cards;
    }

    @Override
    public RuntimeException get() {
        return new NoSuchElementException("No selected card among " + cards);
    }
}
