package app.ui.presenter;

import app.data.OrderStatus;

/**
 * One state of a trip as the dispatch server reports it: the order and its status.
 */
public final class TripState {
    public final TripOrder order;
    public final OrderStatus status;

    public TripState(TripOrder order, OrderStatus status) {
        this.order = order;
        this.status = status;
    }

    public TripOrder getOrder() {
        return order;
    }

    public OrderStatus getStatus() {
        return status;
    }
}
