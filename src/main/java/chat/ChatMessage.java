package chat;

import api.ChatMessageDto;
import app.model.AccountId;
import java.util.Objects;

/**
 * One chat message. Messages are equal when their ids are, so a message stored locally and the
 * same one coming back from the backend are shown once.
 */
public final class ChatMessage {
    public static final int STATUS_RECEIVED = 1;

    public final Long id;
    public final Long timestamp;
    public final String text;
    public final AccountId chatId;
    public final AccountId authorId;
    public final int status;

    /** A message written here: its id is its send time until the backend gives it another. */
    public ChatMessage(Long timestamp, String text, AccountId chatId, AccountId authorId, int status) {
        this.id = timestamp;
        this.timestamp = timestamp;
        this.text = text;
        this.chatId = chatId;
        this.authorId = authorId;
        this.status = status;
    }

    /** A message received from the backend for the given chat. */
    public ChatMessage(ChatMessageDto dto, Object chatId) {
        this.id = dto.id;
        this.timestamp = dto.timestamp;
        this.text = dto.text;
        this.chatId = (AccountId) chatId;
        this.authorId = dto.authorId;
        this.status = STATUS_RECEIVED;
    }

    /** The message as the message filter reads it: payload().type() is its status code. */
    public final ChatMessage payload() {
        return this;
    }

    public final int type() {
        return status;
    }

    /** Field 1: the time it was sent; field 2: its id. */
    public final Long get(int field) {
        switch (field) {
            case 1:
                return timestamp;
            case 2:
                return id;
            default:
                throw new IllegalArgumentException("No field " + field);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatMessage && Objects.equals(((ChatMessage) other).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
