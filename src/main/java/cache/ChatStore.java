package cache;

import app.model.AccountId;
import chat.ChatMessage;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import subjects.StateSubject;

/**
 * The chats' messages by chat, the newest message time of each, and per chat a subject that gets
 * each new message and one that tells whether the chat has unread messages.
 */
public final class ChatStore {
    public final HashMap<AccountId, Set<ChatMessage>> messagesByChat = new HashMap<>();
    public final HashMap<AccountId, StateSubject> messageSubjects = new HashMap<>();
    public final HashMap<AccountId, StateSubject> unreadSubjects = new HashMap<>();
    public final HashMap<AccountId, Long> latestTimestamps = new HashMap<>();

    public final void addMessage(ChatMessage message) {
        AccountId chat = message.chatId;
        if (!messagesByChat.computeIfAbsent(chat, key -> new HashSet<>()).add(message)) {
            return;
        }
        Long latest = latestTimestamps.get(chat);
        if (message.timestamp != null && (latest == null || message.timestamp > latest)) {
            latestTimestamps.put(chat, message.timestamp);
        }
        StateSubject subject = messageSubjects.get(chat);
        if (subject != null) {
            subject.emit(message);
        }
    }
}
