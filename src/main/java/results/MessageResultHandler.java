package results;

import app.doh.StateHolder;
import app.model.AccountId;
import cache.ChatStore;
import chat.ChatMessage;
import core.CacheHolder;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Set;

/**
 * The end of a sent chat message: kind 0 (on success) keeps it in the store as delivered, kind 1
 * (on failure) takes the unsent message back out of the chat's store.
 */
public final class MessageResultHandler implements Consumer<Object> {
    public final CacheHolder holder;
    public final ChatMessage message;
    public final int kind;

    public MessageResultHandler(CacheHolder holder, ChatMessage message, int kind) {
        this.holder = holder;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ChatStore chatStore = (ChatStore) ((StateHolder) holder.store).fetcher.get();
        AccountId chat = message.chatId;
        Set<ChatMessage> stored = chatStore.messagesByChat.get(chat);
        if (kind == 0) {
            ChatMessage delivered = new ChatMessage(message.timestamp, message.text, chat, message.authorId, ChatMessage.STATUS_RECEIVED);
            if (stored != null) {
                stored.remove(message);
            }
            chatStore.addMessage(delivered);
            return;
        }
        if (stored != null) {
            stored.remove(message);
        }
    }
}
