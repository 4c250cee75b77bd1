package app.dps;

import app.payment.EntryKey;

/** One driver-payment-service entry of an account, kept by its key's group id. */
public final class DpsItem {
    public final EntryKey payload;
    public final Object value;

    public DpsItem(EntryKey payload, Object value) {
        this.payload = payload;
        this.value = value;
    }
}
