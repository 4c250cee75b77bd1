// Stand-in for the obfuscated Ng.PayoutStore: the driver's payout records by id, with a change signal.
package Ng;

import app.model.PayoutRecord;
import app.model.PayoutType;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import app.rx.subject.StateSubject;

public final class PayoutStore {
    public final HashMap<String, PayoutRecord> payouts = new HashMap<>();
    /** Gets the pending flag after every change (the credit screen combines it as a Boolean). */
    public final StateSubject changes = new StateSubject();
    public final Runnable onChanged;
    /** True while a payout record is known but not yet confirmed by a full list. */
    public boolean pending;

    public PayoutStore(Collection<?> records, Runnable onChanged) {
        this.onChanged = onChanged;
        if (records != null) {
            for (Object record : records) {
                if (record instanceof PayoutRecord && ((PayoutRecord) record).type == PayoutType.PAYOUT) {
                    payouts.put(((PayoutRecord) record).id, (PayoutRecord) record);
                    pending = true;
                }
            }
        }
        changes.post(pending);
    }

    /** Takes a full list: it replaces the known records, and nothing is pending any more. */
    public final void setPayouts(List<?> records) {
        payouts.clear();
        if (records != null) {
            for (Object record : records) {
                PayoutRecord payout = (PayoutRecord) record;
                if (payout.type == PayoutType.PAYOUT) {
                    payouts.put(payout.id, payout);
                }
            }
        }
        pending = false;
    }

    /** A single record was added or removed: it waits for the next full list. */
    public final void notifyChanged() {
        pending = true;
        if (onChanged != null) {
            onChanged.run();
        }
        changes.post(pending);
    }
}
