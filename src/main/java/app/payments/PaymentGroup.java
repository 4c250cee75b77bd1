package app.payments;

import java.util.List;
import java.util.Map;

/**
 * A wallet's payment group as ActionHandler kind 18 builds it from the synced account (its id, status and label),
 * with its accounts and their methods by type: the group the wallet screens read (app.groups.PaymentGroup).
 */
public final class PaymentGroup extends app.groups.PaymentGroup {
    public final String orderId;
    public final Object status;
    public final String label;

    public PaymentGroup(String orderId, Object status, List payments, Map details, String label) {
        super(orderId, payments, details);
        this.orderId = orderId;
        this.status = status;
        this.label = label;
    }
}
