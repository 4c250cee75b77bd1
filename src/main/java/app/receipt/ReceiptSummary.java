/*
 * Carries an order's payment details to the rating screen as one value; every field is final and
 * set once in the constructor, so a changed status needs a new summary.
 */
package app.receipt;

import app.data.OrderStatus;
import app.model.Money;

/** The payment status the rating screen shows for its order. */
public final class ReceiptSummary {
    public final int paymentState;
    public final Object paymentType;
    public final OrderStatus status;
    public final boolean paid;
    public final Money amount;

    public ReceiptSummary(int paymentState, Object paymentType, OrderStatus status, boolean paid, Money amount) {
        this.paymentState = paymentState;
        this.paymentType = paymentType;
        this.status = status;
        this.paid = paid;
        this.amount = amount;
    }
}
