package app.fpm;

import app.payment.EntryKey;

/** One payment-method entry of an account, kept by its key's group id. */
public final class FpmItem {
    public final EntryKey payload;
    public final Object value;

    public FpmItem(EntryKey payload, Object value) {
        this.payload = payload;
        this.value = value;
    }
}
