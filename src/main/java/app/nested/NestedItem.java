package app.nested;

import app.payment.EntryKey;

/** One nested entry of an account, kept by its key's group id. */
public final class NestedItem {
    public final EntryKey payload;
    public final Object value;

    public NestedItem(EntryKey payload, Object value) {
        this.payload = payload;
        this.value = value;
    }
}
