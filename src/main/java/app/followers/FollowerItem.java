package app.followers;

import app.payment.EntryKey;

/** One follower entry of an account, kept by its key's group id. */
public class FollowerItem {
    public final EntryKey payload;
    public final Object value;

    public FollowerItem(EntryKey payload, Object value) {
        this.payload = payload;
        this.value = value;
    }
}
