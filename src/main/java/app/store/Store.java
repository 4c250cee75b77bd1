package app.store;

import app.model.PayoutRecord;

import java.util.Collection;

/** The payout records kept in storage: all of them now and on each change, or one by id. */
public interface Store {
    qh.k fetchItems();

    Collection getAll();

    PayoutRecord findByKey(String key);
}
