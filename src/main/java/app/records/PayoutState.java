package app.records;

import app.model.PayoutRecord;

/**
 * What is known locally about one record: its loaded value (a picked image's data, as the image picker's ImageTask
 * sets it) and whether it is loaded, stale or still pending.
 */
public class PayoutState {
    public final PayoutRecord record;
    public String data;
    public boolean loaded;
    public boolean stale;
    public boolean pending;

    public PayoutState(PayoutRecord record) {
        this.record = record;
    }
}
