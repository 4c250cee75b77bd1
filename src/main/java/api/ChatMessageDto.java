package api;

import app.model.AccountId;

/** A chat message as the backend sends it (one of the chat's incoming items). */
public final class ChatMessageDto implements app.data.Item {
    public Long id;
    public Long timestamp;
    public String text;
    public AccountId authorId;
}
