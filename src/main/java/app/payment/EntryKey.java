package app.payment;

import app.model.AccountId;

/** Where an entry belongs: the group (account) it is kept under and its own id in that group. */
public final class EntryKey {
    public final AccountId groupId;
    public final String id;

    public EntryKey(AccountId groupId, String id) {
        this.groupId = groupId;
        this.id = id;
    }
}
