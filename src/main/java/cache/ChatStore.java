package cache;

import app.model.AccountId;
import app.ride.state.ChatRepository;
import chat.ChatMessage;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import subjects.StateSubject;

/**
 * The chats' messages by chat, the newest message time of each, and per chat a subject that gets
 * each new message and one (a StateSubject) that tells whether the chat has unread messages. It is
 * the repository the chats' incoming items are queued on (StateHolder's fetcher).
 */
public final class ChatStore extends app.repository.StatusRepository {
    public final HashMap<AccountId, Set<ChatMessage>> messagesByChat = new HashMap<>();
    public final HashMap<AccountId, StateSubject> messageSubjects = new HashMap<>();
    public final HashMap<AccountId, Object> unreadSubjects = new HashMap<>();
    public final HashMap<AccountId, Long> latestTimestamps = new HashMap<>();
    /** The chats' messages by chat and id, and the newest message time each chat was read up to. */
    public final ChatRepository messageRepository = new ChatRepository();
    public final ChatRepository readRepository = new ChatRepository();

    /** A message the backend sent while no send was under way (the chats' incoming item, with its chat): it is kept. */
    @Override
    public synchronized void enqueue(Object task) {
        app.queue.Task received = (app.queue.Task) task;
        addMessage(new ChatMessage((api.ChatMessageDto) received.item, received.accountId));
    }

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
