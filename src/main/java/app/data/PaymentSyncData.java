package app.data;

import app.model.AccountId;

import java.util.ArrayList;

/** An account's payment data to sync: its item lists (each an ItemListResponse). */
public final class PaymentSyncData {
    public AccountId accountId;
    public ArrayList items;
}
