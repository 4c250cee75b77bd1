package app.data;

import app.model.AccountId;

/** The request for the chat room of an account. */
public final class RoomTaskKey {
    public final AccountId accountId;

    public RoomTaskKey(AccountId accountId) {
        this.accountId = accountId;
    }
}
