/*
 * Holds one row of the transaction history in public final fields that the constructor sets once.
 * The time is handed to the SortableItem superclass and also kept in this class's own time field,
 * so both hold the same value.
 */
package transactionitems;

import app.data.PaymentMethod2;
import app.data.TransactionCategory;
import app.model.AccountId;
import app.model.Money;
import app.sorting.SortableItem;

/** A row of the transaction history, sorted in its day by its time. */
public final class TransactionItem extends SortableItem {
    public final AccountId id;
    public final Money total;
    public final Money amount;
    public final TransactionType type;
    public final TransactionCategory category;
    public final PaymentMethod2 direction;
    public final long time;
    public final String comment;

    public TransactionItem(AccountId id, Money total, Money amount, TransactionType type, TransactionCategory category,
                           PaymentMethod2 direction, long time, String comment) {
        // The time goes to the superclass before any field is set, because Java requires the
        // superclass constructor call to come first.
        super(time);
        this.id = id;
        this.total = total;
        this.amount = amount;
        this.type = type;
        this.category = category;
        this.direction = direction;
        this.time = time;
        this.comment = comment;
    }
}
