/*
 * Handles results for OrderDetailsPresenter, acting both as a filter and as a consumer chosen by
 * kind. As a predicate it passes only the very object held in the owner's orderData. As a
 * consumer, kind 0 forwards the unread-messages flag and kind 1 logs a route error. Kind 2 shows
 * the route, and kind 4 reports a disposal or closes the screen. All other kinds check the
 * conversation for one of two cancellation states.
 */
package app.driver.details;

import model.CancellationInfo;
import model.DisposalInfo;
import app.data.OrderStatus;
import app.order.ChatConversation;
import app.ride.state.RideStatusSets;
import util.IndexedPair;
import app.events.OrderCardEvent;

public final class RouteEventHandler implements th.f_2, io.reactivex.rxjava3.functions.Predicate {
    public final int kind;
    public final OrderDetailsPresenter owner;

    public RouteEventHandler(OrderDetailsPresenter owner_, int kind_) {
        this.kind = kind_;
        this.owner = owner_;
    }

    @Override
    public boolean test(Object data_) {
        // This is a reference comparison, not equals, so an equal but distinct object is rejected.
        return data_ == owner.orderData;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                owner.sendToView(OrderCardEvent.SET_HAS_UNREAD_MESSAGES, value);
                break;
            }
            case 1: {
                owner.logger.error("Impossible to display the route", (Throwable) value);
                break;
            }
            case 2: {
                owner.sendToView(OrderCardEvent.SHOW_ROUTE, value);
                break;
            }
            case 4: {
                ChatConversation conversation = (ChatConversation) value;
                DisposalInfo disposal = conversation.disposal;
                if (disposal != null) {
                    owner.sendToView(OrderCardEvent.NOTIFY_ORDER_DISPOSED, disposal);
                } else {
                    // With no disposal info there is nothing to report, so the screen closes
                    // instead.
                    owner.close();
                }
                break;
            }
            default: {
                ChatConversation conversation = (ChatConversation) value;
                OrderStatus status = conversation.getStatus();
                // Only these two statuses produce a notice; every other status is ignored.
                if (status == OrderStatus.CANCELLED_BY_DISPATCHER
                        || status == OrderStatus.CANCELLED_DECIDED_NOT_TO_GO) {
                    OrderStatus currentStatus = conversation.getStatus();
                    // Cancellation details are fetched only for statuses in the cancelled set,
                    // with false as the second argument; otherwise null is paired with the status.
                    CancellationInfo cancellation = RideStatusSets.cancelledStates.contains(currentStatus)
                            ? conversation.getCancellation(currentStatus, false)
                            : null;
                    owner.sendToView(OrderCardEvent.NOTIFY_ORDER_CANCELLED, new IndexedPair(status, cancellation));
                }
            }
        }
    }
}
