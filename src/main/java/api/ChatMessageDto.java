package api;

import app.model.AccountId;

/** A chat message as the backend sends it. */
public final class ChatMessageDto {
    public Long id;
    public Long timestamp;
    public String text;
    public AccountId authorId;
}
