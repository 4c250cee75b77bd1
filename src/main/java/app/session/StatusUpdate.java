package app.session;

import app.data.OrderStatus;

/**
 * A status the driver asks the dispatch server to move the order to, with an optional value (a
 * cancellation reason or comment).
 */
public final class StatusUpdate {
    public final OrderStatus status;
    public final String value;

    public StatusUpdate(OrderStatus status, String value) {
        this.status = status;
        this.value = value;
    }
}
