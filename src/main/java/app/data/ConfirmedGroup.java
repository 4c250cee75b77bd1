package app.data;

import app.model.AccountId;

/** A payment group the server has confirmed, by its account id. */
public class ConfirmedGroup {
    public final AccountId id;

    public ConfirmedGroup(AccountId id) {
        this.id = id;
    }
}
