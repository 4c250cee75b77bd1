/*
 * Turns the cancel flow's ConversationView callbacks into order-card events. Steps without data
 * call presenter.p with the event alone. Steps with a value (the progress flag, the reason state,
 * the error) call presenter.q with the event and that value.
 */
package callbacks;

import app.events.OrderCardEvent;
import conversation.ConversationView;

/** The order card as the cancel conversation's view: each step is published to the card (kind 4). */
public final class PresenterCallback implements ConversationView {
    public final Q7.a_2 presenter;
    public final int kind;

    public PresenterCallback(Q7.a_2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void showCustomReason() {
        presenter.p(OrderCardEvent.NOTIFY_CANCELLATION_REASON_CUSTOM);
    }

    @Override
    public void showPriceChanged() {
        presenter.p(OrderCardEvent.NOTIFY_CANCELLATION_FEE);
    }

    @Override
    public void showProgress(boolean shown) {
        // The flag passes straight through, so the card's working state turns on and off with the
        // conversation's progress.
        presenter.q(OrderCardEvent.SET_WORKING, shown);
    }

    @Override
    public void showState(Object state) {
        presenter.q(OrderCardEvent.NOTIFY_CANCELLATION_REASON_CHOICE, state);
    }

    @Override
    public void showError(Throwable error) {
        presenter.q(OrderCardEvent.NOTIFY_CANCELLATION_ERROR, error);
    }
}
