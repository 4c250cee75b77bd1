package app.data;

import app.model.AccountId;

/** An order's payment group as the server confirms it: its account, order id, status and extras. */
public class OrderRecord extends ConfirmedGroup {
    public final String orderId;
    public final Object status;
    public final OrderExtras extras;

    public OrderRecord(AccountId id, String orderId, Object status, OrderExtras extras) {
        super(id);
        this.orderId = orderId;
        this.status = status;
        this.extras = extras;
    }
}
