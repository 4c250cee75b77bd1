package registry;

import app.model.AccountId;
import java.util.concurrent.ConcurrentHashMap;

/** The stored cards' rows by the wallet account they pay into. */
public final class CardCache {
    public final State state = new State();

    public final void put(AccountId accountId, Object card) {
        state.items.put(accountId, card);
    }

    /** The cache's content. */
    public static final class State {
        public final ConcurrentHashMap<AccountId, Object> items = new ConcurrentHashMap<>();
    }
}
