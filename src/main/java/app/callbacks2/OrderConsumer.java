/*
 * Handles the stream results that OrderPresenter subscribes to, one behaviour per kind. Kind 0
 * forwards whether another order is running. Kind 1 republishes order info, restarts the
 * OrderManager and reports two specific cancellation statuses. Kind 3 reports a disposal or
 * otherwise reloads, and kind 4 reports a failed status update. Every other kind replaces the
 * manager's order list from a batch. test keeps only the presenter's current order object.
 */
package app.callbacks2;

import app.batches.OrderBatch;
import app.callbacks.Callback;
import app.callbacks.Listener;
import app.ride.state.RideStatusSets;
import app.data.StatusDetails;
import app.data.OrderDisposal;
import app.data.OrderStatus;
import app.data.StatusResult;
import app.order.ChatConversation;
import app.events.OrderStatusEvent;
import app.orders.OrderManager;
import util.IndexedPair;
import app.screens.EventScreen;

import java.util.ArrayList;

public final class OrderConsumer implements Callback, Listener {

    public final int kind;
    public final OrderPresenter presenter;

    public OrderConsumer(OrderPresenter orderPresenter, int kind) {
        this.kind = kind;
        this.presenter = orderPresenter;
    }

    @Override
    public void accept(Object obj) {
        StatusDetails details = null;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ChatConversation order = (ChatConversation) obj;
                OrderStatusEvent orderStatusEvent = OrderStatusEvent.SET_ORDER_INFO;
                OrderPresenter orderPresenter = this.presenter;
                orderPresenter.dispatchEvent(orderStatusEvent, orderPresenter.order);
                OrderManager orderManager = orderPresenter.orderManager;
                // This clear, phase 3, refresh(true, true) sequence matches OrderPresenter's
                // constructor and its timezone handler, so the manager is rebuilt the same way
                // each time order info is resent.
                orderManager.clear();
                orderManager.setPhase(3);
                orderManager.refresh(true, true);
                OrderStatus status = order.getStatus();
                // Only these two statuses send a notification. Details are attached only if the
                // status is also in cancelledStates; otherwise the pair carries null details.
                if (status == OrderStatus.CANCELLED_BY_DISPATCHER || status == OrderStatus.CANCELLED_DECIDED_NOT_TO_GO) {
                    OrderStatusEvent orderStatusEvent2 = OrderStatusEvent.NOTIFY_ORDER_CANCELLED;
                    OrderStatus status2 = order.getStatus();
                    if (RideStatusSets.cancelledStates.contains(status2)) {
                        details = order.getDetails(status2, false);
                    }
                    orderPresenter.dispatchEvent(orderStatusEvent2, new IndexedPair(status, details));
                    return;
                }
                return;
            }
            if (i == 3) {
                ChatConversation order2 = (ChatConversation) obj;
                EventScreen screen = this.presenter;
                screen.getClass();
                OrderDisposal orderDisposal = order2.disposal;
                if (orderDisposal != null) {
                    // A disposal takes precedence, and the reload happens only when the order has
                    // none.
                    screen.dispatchEvent(OrderStatusEvent.NOTIFY_ORDER_DISPOSED, orderDisposal);
                    return;
                } else {
                    screen.reloadOrder();
                    return;
                }
            } else {
                if (i == 4) {
                    StatusResult result = (StatusResult) obj;
                    EventScreen screen2 = this.presenter;
                    screen2.getClass();
                    // A successful result needs no follow-up; only a failure posts an event.
                    if (!result.success) {
                        screen2.postEvent(OrderStatusEvent.NOTIFY_STATUS_UPDATE_FAILED);
                        return;
                    }
                    return;
                }
                // Reached for kind 2, kind 5 and any other kind not handled above, so obj must be
                // an OrderBatch.
                OrderBatch batch = (OrderBatch) obj;
                BaseOrderPresenter basePresenter = this.presenter;
                basePresenter.getClass();
                ArrayList list = batch.getOrders();
                OrderManager orderManager2 = basePresenter.orderManager;
                // The manager's current list is passed in together with the batch's list.
                orderManager2.setOrders(orderManager2.orders, list);
                return;
            }
        }
        // Kind 0: obj is the Boolean produced by the other-orders stream.
        Boolean bool = (Boolean) obj;
        this.presenter.dispatchEvent(OrderStatusEvent.SET_HAS_OTHER_RUNNING_ORDER, bool);
    }

    @Override
    public boolean test(Object obj) {
        if (((ChatConversation) obj) == this.presenter.order) {
            return true;
        }
        return false;
    }
}
