package orders;

import app.model.AccountId;

/**
 * An order offered to the driver: its id and the time (ms) its offer runs out.
 */
public class OrderSource {
    public final AccountId orderId;
    public final long expiresAt;

    public OrderSource(AccountId orderId, long expiresAt) {
        this.orderId = orderId;
        this.expiresAt = expiresAt;
    }

    public final AccountId getOrderId() {
        return orderId;
    }

    /** Expired once now has reached the offer's end. */
    public final boolean isExpired(long now) {
        return now >= expiresAt;
    }
}
