/*
 * Carries one wallet operation as a fixed set of values: the constructor stores each of its eight
 * arguments in a public final field, and nothing changes them afterwards.
 */
package app.payment;

import app.data.PaymentMethod2;
import app.data.TransactionCategory;
import app.model.AccountId;
import app.model.Money;

/** One wallet operation: its account, total and amount, what it was, its category, method, time (ms) and text. */
public final class Operation {
    public final AccountId accountId;
    public final Money total;
    public final Money amount;
    public final OperationType type;
    public final TransactionCategory category;
    public final PaymentMethod2 paymentMethod;
    public final long time;
    public final String details;

    /**
     * Arguments are stored as passed, without checks, so a null or a zero time is kept as it is.
     */
    public Operation(AccountId accountId, Money total, Money amount, OperationType type, TransactionCategory category,
                     PaymentMethod2 paymentMethod, long time, String details) {
        this.accountId = accountId;
        this.total = total;
        this.amount = amount;
        this.type = type;
        this.category = category;
        this.paymentMethod = paymentMethod;
        this.time = time;
        this.details = details;
    }
}
