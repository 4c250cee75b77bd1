package requests;

import app.model.Money;

/** A cancel request being made: the order status it leads to, the reason, price, comment and whether the price was confirmed. */
public final class PendingRequest {
    public final Object status;
    public final Object reason;
    public Money price;
    public String comment;
    public boolean confirmed;

    public PendingRequest(Object status, Object reason) {
        this.status = status;
        this.reason = reason;
    }
}
