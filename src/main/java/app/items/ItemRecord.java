package app.items;

import app.followers.FollowerItem;
import app.payment.EntryKey;

/** A record of an account's entry, kept by its key's group id. */
public class ItemRecord extends FollowerItem {
    public ItemRecord(EntryKey payload, Object value) {
        super(payload, value);
    }
}
