package actions;

/** An action of the chat screen: its type (a ChatActionType) and its payload. */
public final class ChatAction extends base.Action {
    public ChatAction(ChatActionType type, Object payload) {
        super(type, payload);
    }
}
