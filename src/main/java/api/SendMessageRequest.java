package api;

import app.model.AccountId;

/** Sends a chat message to the backend. */
public final class SendMessageRequest {
    public AccountId chatId;
    public AccountId userId;
    public String text;
}
