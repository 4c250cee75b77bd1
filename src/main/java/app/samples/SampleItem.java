package app.samples;

import app.payment.EntryKey;

/** One sample entry of an account, kept by its key's group id. */
public final class SampleItem {
    public final EntryKey payload;
    public final Object value;

    public SampleItem(EntryKey payload, Object value) {
        this.payload = payload;
        this.value = value;
    }
}
