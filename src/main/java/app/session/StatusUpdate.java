package app.session;

import app.data.OrderStatus;

/**
 * A status the driver asks the dispatch server to move the order to, with an optional value (a
 * cancellation reason or comment). It is the status request (StatusHolder) the status update steps
 * read, with no session.
 */
public final class StatusUpdate extends StatusHolder {
    public final OrderStatus status;
    public final String value;

    public StatusUpdate(OrderStatus status, String value) {
        super(null);
        this.status = status;
        super.status = status;
        this.value = value;
    }
}
