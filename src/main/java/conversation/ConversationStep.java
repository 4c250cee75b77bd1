package conversation;

/**
 * Kind 0 runs when a conversation step ends, however it ends: the progress is hidden. Kind 1 is the
 * driver going on from the warning: the loaded reasons show again, as the order card's
 * OrderActionCallable 1 does for the same action.
 */
public final class ConversationStep implements th.a_2 {
    public final ComponentHolder holder;
    public final int kind;

    public ConversationStep(ComponentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ConversationView) holder.view).showState(holder.sessionState);
            return;
        }
        ((ConversationView) holder.view).showProgress(false);
    }
}
