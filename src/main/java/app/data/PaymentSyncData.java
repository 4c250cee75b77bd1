package app.data;

import app.model.AccountId;

import java.util.ArrayList;

/**
 * An account's payment data to sync: the server's confirmed group (its account, id, status and extras, which
 * ActionHandler kind 18 reads) with its item lists (each an ItemListResponse).
 */
public final class PaymentSyncData extends OrderRecord {
    public final AccountId accountId;
    public final ArrayList items;

    public PaymentSyncData(AccountId accountId, String orderId, Object status, OrderExtras extras, ArrayList items) {
        super(accountId, orderId, status, extras);
        this.accountId = accountId;
        this.items = items;
    }
}
