/*
 * Runs one of two follow-ups for OrderPresenter, chosen by kind. Kind 0 runs after an
 * action-runner completable finishes and reloads the order only when it has a disposal or its
 * status is in cancelledStates. Any other kind ends an in-flight status update by restoring the
 * working flag and clearing inFlight.
 */
package app.callbacks2;

import handlers.Task;
import app.data.OrderStatus;
import app.events.OrderStatusEvent;
import app.ride.state.RideStatusSets;
import app.order.ChatConversation;

public final class CompletionAction implements Task {
    public final int kind;
    public final OrderPresenter presenter;

    public CompletionAction(OrderPresenter orderPresenter, int i) {
        this.kind = i;
        this.presenter = orderPresenter;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                OrderPresenter orderPresenter = this.presenter;
                ChatConversation order = (ChatConversation) orderPresenter.order;
                // Without a disposal, only statuses from the set lead to a reload.
                if (order.disposal == null) {
                    OrderStatus status = order.getStatus();
                    if (!RideStatusSets.cancelledStates.contains(status)) {
                        return;
                    }
                }
                break;
            default:
                OrderPresenter orderPresenter2 = this.presenter;
                orderPresenter2.working = true;
                // Undoes what handleAction case 2 did when it started the status update: working
                // goes back to true, SET_WORKING is sent as false, and inFlight becomes null so
                // another update may start.
                orderPresenter2.dispatchEvent(OrderStatusEvent.SET_WORKING, false);
                orderPresenter2.inFlight = null;
                return;
        }
        OrderPresenter orderPresenter3 = this.presenter;
        orderPresenter3.reloadOrder();
    }
}
