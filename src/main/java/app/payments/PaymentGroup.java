package app.payments;

import java.util.List;
import java.util.Map;

/** An order's payments grouped: order id, status, the payments, their details by id and the label. */
public final class PaymentGroup {
    public final String orderId;
    public final Object status;
    public final List payments;
    public final Map details;
    public final String label;

    public PaymentGroup(String orderId, Object status, List payments, Map details, String label) {
        this.orderId = orderId;
        this.status = status;
        this.payments = payments;
        this.details = details;
        this.label = label;
    }
}
