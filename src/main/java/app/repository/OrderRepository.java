package app.repository;

import app.cache.PaymentCache;

/** The orders' payment groups: those sent and those the server confirmed. */
public class OrderRepository extends PaymentCache {
    /** Forgets every group and tells the observers. */
    public void clear() {
        pendingGroups.clear();
        confirmedGroups.clear();
        observer.publish(confirmedGroups.values());
    }
}
