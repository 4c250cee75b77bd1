package app.transit;

import app.payment.EntryKey;

/** One transit entry of an account, kept by its key's group id. */
public final class TransitItem {
    public final EntryKey payload;
    public final Object value;

    public TransitItem(EntryKey payload, Object value) {
        this.payload = payload;
        this.value = value;
    }
}
