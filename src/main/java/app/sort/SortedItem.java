package app.sort;

import app.model.AccountId;
import app.payment.OperationType;

/** An account's operations of one type, as a sort entry. */
public final class SortedItem {
    public final AccountId accountId;
    public final OperationType type;

    public SortedItem(AccountId accountId, OperationType type) {
        this.accountId = accountId;
        this.type = type;
    }
}
