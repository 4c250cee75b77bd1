/*
 * Applies single payout updates to a PayoutStore's map keyed by payout id and calls notifyChanged
 * only when the map actually changes.
 */
package app.driver.details;

import app.model.PayoutRecord;
import app.model.PayoutType;

import Ng.PayoutStore;

import th.Callback;

import java.util.HashMap;

public final class PayoutStoreListener implements Callback {
    /**
     * Kind 0 adds or replaces a record; every other kind removes an entry by id.
     */
    public final int kind;
    public final PayoutStore store;

    public PayoutStoreListener(PayoutStore payoutStore, int kind) {
        this.kind = kind;
        this.store = payoutStore;
    }

    @Override // th.Callback
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PayoutStore payoutStore = this.store;
                PayoutRecord payoutRecord = (PayoutRecord) obj;
                // Records of other types are dropped without notifying. A record with an existing
                // id replaces the old one and still notifies.
                if (payoutRecord.type == PayoutType.PAYOUT) {
                    ((HashMap) payoutStore.payouts).put(payoutRecord.id, payoutRecord);
                    payoutStore.notifyChanged();
                    return;
                }
                return;
            case 1:
                PayoutStore payoutStore2 = this.store;
                // Removing an id that is absent returns null, so no change is signalled.
                if (((HashMap) payoutStore2.payouts).remove((String) obj) != null) {
                    payoutStore2.notifyChanged();
                    return;
                }
                return;
            default:
                // The default branch performs the same removal as kind 1.
                String payoutId = (String) obj;
                PayoutStore payoutStore3 = this.store;
                if (((HashMap) payoutStore3.payouts).remove(payoutId) != null) {
                    payoutStore3.notifyChanged();
                    return;
                }
                return;
        }
    }
}
