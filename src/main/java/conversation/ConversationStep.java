package conversation;

/** Runs when a conversation step ends, however it ends: the progress is hidden. */
public final class ConversationStep implements th.a_2 {
    public final ComponentHolder holder;
    public final int kind;

    public ConversationStep(ComponentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ConversationView) holder.view).showProgress(false);
    }
}
