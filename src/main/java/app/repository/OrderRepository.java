package app.repository;

import app.providers.PaymentGroupProvider;

/** The orders' payment groups: those sent and those the server confirmed. */
public class OrderRepository extends PaymentGroupProvider {
    /** Forgets every group and tells the observers. */
    public void clear() {
        pendingGroups.clear();
        confirmedGroups.clear();
        observer.publish(confirmedGroups.values());
    }
}
