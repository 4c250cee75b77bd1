package conversation;

/**
 * Steps of the conversation's load: kind 1 (on subscribe) shows progress, kind 2 (on success)
 * keeps and shows the loaded state, kind 3 (on error) shows the error.
 */
public final class ConversationAction implements th.f_2<Object> {
    public final ComponentHolder holder;
    public final int kind;

    public ConversationAction(ComponentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ConversationView view = (ConversationView) holder.view;
        switch (kind) {
            case 1:
                view.showProgress(true);
                return;
            case 2:
                holder.sessionState = value;
                view.showState(value);
                return;
            default:
                view.showError((Throwable) value);
        }
    }
}
