package app.repo;

import app.payment2.FoundState;

/** The session's orders as an order screen's map reads them (the session's order store). */
public final class OrderRepository {
    public final FoundState store;

    public OrderRepository(FoundState store) {
        this.store = store;
    }
}
