package chatview;

import actions.ChatAction;
import actions.ChatActionType;

/** The send button's click: hands the chat view a send action. */
public final class ChatClickListener implements Runnable {
    public final ChatView view;

    public ChatClickListener(ChatView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.dispatch(new ChatAction(ChatActionType.SEND_MESSAGE, null));
    }
}
