package rooms;

/** The chat rooms' backend side. */
public class ChatService {
    public final Object apiHolder;

    public ChatService(Object apiHolder) {
        this.apiHolder = apiHolder;
    }
}
