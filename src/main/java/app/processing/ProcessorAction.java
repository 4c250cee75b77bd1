package app.processing;

import app.conversation.ChatSession;

/** Actions on the chat session after a load: 0 marks it loaded, 1 clears its unread count. */
public final class ProcessorAction implements th.a_2 {
    public final ChatSession session;
    public final int kind;

    public ProcessorAction(ChatSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            session.loaded = true;
        } else {
            session.unread = 0;
        }
    }
}
