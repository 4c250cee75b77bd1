/*
 * Keeps conversations keyed by account id in a ConcurrentHashMap, so threads can look them up and
 * store them without outside locking.
 */
package store;

import app.model.AccountId;

import java.util.concurrent.ConcurrentHashMap;

/** The conversations loaded so far, by account. */
public class ConversationStore {
    public final Cache cache = new Cache();

    public static final class Cache {
        private final ConcurrentHashMap<AccountId, Object> entries = new ConcurrentHashMap<>();

        public Object find(AccountId id) {
            // A null id returns null before reaching the map, which does not accept null keys.
            return id != null ? entries.get(id) : null;
        }

        public void put(AccountId id, Object conversation) {
            entries.put(id, conversation);
        }
    }
}
