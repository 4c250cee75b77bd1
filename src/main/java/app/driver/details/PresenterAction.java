/*
 * Deferred presenter step whose kind, fixed at construction, picks one of four reactions on the
 * RouterTwo presenter: closing the pending dialog, showing the chat status, finishing a retry, or
 * advancing the swipe index. The first three kinds clear their pending field and end with
 * setBusy(false).
 */
package app.driver.details;

import app.order.ChatConversation;
import app.events.OrderActionEvent;

public final class PresenterAction implements th.a_2 {
    public final int kind;
    public final RouterTwo presenter;

    public PresenterAction(RouterTwo orderStateRouter, int i) {
        this.kind = i;
        this.presenter = orderStateRouter;
    }

    @Override
    public final void run() {
        RouterTwo orderStateRouter;
        switch (this.kind) {
            case 0:
                orderStateRouter = this.presenter;
                orderStateRouter.pendingDialog = null;
                orderStateRouter.onDialogClosed();
                this.presenter.setLoading(true);
                this.presenter.setBusy(false);
                return;
            case 1:
                orderStateRouter = this.presenter;
                orderStateRouter.pendingStatus = null;
                orderStateRouter.sendEvent(OrderActionEvent.SHOW_ORDER_STATUS, orderStateRouter.chat.getStatus());
                this.presenter.setBusy(false);
                return;
            case 2:
                orderStateRouter = this.presenter;
                orderStateRouter.onRetryFinished();
                orderStateRouter.pendingRetry = null;
                this.presenter.setBusy(false);
                return;
            default:
                orderStateRouter = this.presenter;
                // Any kind other than 0, 1 or 2 lands here. SET_SWIPE_STATUS is true unless
                // chat.index, read after setSwipeIndex, equals the last position; with 5 items,
                // index 4 gives false.
                orderStateRouter.setSwipeIndex(orderStateRouter.chat.index + 1);
                ChatConversation chatEventSource = orderStateRouter.chat;
                orderStateRouter.sendEvent(OrderActionEvent.SET_SWIPE_STATUS, chatEventSource.index != chatEventSource.getCount() - 1);
                return;
        }
    }
}
