package app.data;

import app.model.AccountId;

import java.util.List;

/**
 * An order of an account with its items; items may be null when the order has none listed.
 */
public final class OrderData {
    public final AccountId accountId;
    public final List<OrderItem> items;

    public OrderData(AccountId accountId, List<OrderItem> items) {
        this.accountId = accountId;
        this.items = items;
    }
}
