package registry;

import app.model.AccountId;
import java.util.Map;

/** The stored cards' rows by the wallet account they pay into (a card repository's accepted cards). */
public final class CardCache {
    public final State state;

    public CardCache(Map<AccountId, Object> items) {
        state = new State(items);
    }

    /** The cache's content. */
    public static final class State {
        public final Map<AccountId, Object> items;

        State(Map<AccountId, Object> items) {
            this.items = items;
        }
    }
}
