package app.cache;

import app.model.AccountId;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The finished orders kept on the device, by account id, and which of them the driver has rated. */
public final class OrderCache {
    public final Map<AccountId, Object> orders = new HashMap<>();
    public final Set<AccountId> rated = new HashSet<>();

    public synchronized Object get(AccountId accountId) {
        return orders.get(accountId);
    }

    public synchronized void markRated(AccountId accountId) {
        rated.add(accountId);
    }
}
