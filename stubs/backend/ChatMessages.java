// Stand-in for the backend's chat endpoint (the backend HTTP API is not here): it takes each message, keeps it in
// sent, where a try reads what arrived, and answers with the id it gave it (its place among those sent); a message the
// other side writes (write) goes to the app as the backend pushes it, to the chats' incoming items.
package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatMessages implements remote.ChatApi.Service {
    public final List<api.SendMessageRequest> sent = new CopyOnWriteArrayList<>();
    /** Where the backend's pushed messages go in the app. */
    private final java.util.function.Consumer<Object> incoming;

    public ChatMessages(java.util.function.Consumer<Object> incoming) {
        this.incoming = incoming;
    }

    @Override
    public reactive.Binder sendMessage(api.SendMessageRequest request) {
        sent.add(request);
        return reactive.Binder.of(io.reactivex.rxjava3.core.Single.just((Object) new app.data.AddressResponse(String.valueOf(sent.size()))));
    }

    /** The other side (the passenger, author) writes text into the chat: the app is sent it, stamped now. */
    public void write(app.model.AccountId author, String text) {
        api.ChatMessageDto message = new api.ChatMessageDto();
        message.id = System.currentTimeMillis();
        message.timestamp = message.id;
        message.text = text;
        message.authorId = author;
        incoming.accept(message);
    }
}
