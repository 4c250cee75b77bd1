package app.queue;

import app.data.Item;
import app.model.AccountId;

/** A status item queued for sending, with the account it was received for. */
public final class Task {
    public final Item item;
    public final AccountId accountId;

    public Task(Item item, AccountId accountId) {
        this.item = item;
        this.accountId = accountId;
    }
}
