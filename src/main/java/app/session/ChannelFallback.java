package app.session;

import java.util.function.Supplier;

/**
 * A dialog choice's answer, picked by kind: kind 5 (the profile settings' alternate phone) and 6
 * (the vehicle form's photo pick) answer with the event of the section they were offered for.
 * Other kinds have no known answer. Kind 7 is an order screen as its cancel conversation's view:
 * each step is published to the screen.
 */
public final class ChannelFallback implements Supplier<Object>, conversation.ConversationView {
    public final Object target;
    public final int kind;

    public ChannelFallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 5 || kind == 6) {
            return target;
        }
        throw new IllegalStateException("No channel fallback of kind " + kind);
    }

    private app.work2.BaseScreen screen() {
        return (app.work2.BaseScreen) target;
    }

    @Override
    public void showCustomReason() {
        screen().publish(app.events.OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CUSTOM, null);
    }

    @Override
    public void showPriceChanged() {
        screen().publish(app.events.OrderStatusEvent.NOTIFY_CANCELLATION_FEE, null);
    }

    @Override
    public void showProgress(boolean shown) {
        screen().publish(app.events.OrderStatusEvent.SET_WORKING, shown);
    }

    @Override
    public void showState(Object state) {
        screen().publish(app.events.OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CHOICE, state);
    }

    @Override
    public void showError(Throwable error) {
        screen().publish(app.events.OrderStatusEvent.NOTIFY_CANCELLATION_ERROR, error);
    }
}
