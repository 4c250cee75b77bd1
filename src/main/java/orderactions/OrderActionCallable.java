package orderactions;

import conversation.ComponentHolder;
import conversation.ConversationView;

import java.util.concurrent.Callable;

/** A step of the cancel conversation; kind 1 shows the loaded state (the reasons to choose from) on its view. */
public final class OrderActionCallable implements Callable<Object> {
    public final ComponentHolder holder;
    public final int kind;

    public OrderActionCallable(ComponentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ((ConversationView) holder.view).showState(holder.sessionState);
        return null;
    }
}
