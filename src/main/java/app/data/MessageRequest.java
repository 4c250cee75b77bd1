package app.data;

import app.model.AccountId;

/** A request for an account's messages; body is the serialized query. */
public final class MessageRequest {
    public final AccountId accountId;
    public byte[] body;

    public MessageRequest(AccountId accountId) {
        this.accountId = accountId;
    }
}
