package app.records;

import app.model.PayoutRecord;

/**
 * What is known locally about one record: its loaded value and whether it is loaded, stale or
 * still pending.
 */
public class PayoutState {
    public final PayoutRecord record;
    public Object value;
    public boolean loaded;
    public boolean stale;
    public boolean pending;

    public PayoutState(PayoutRecord record) {
        this.record = record;
    }
}
