package app.ui.presenter;

import app.data.OrderStatus;
import app.order.OrderRecord;

/**
 * A trip as its summary and rating read it: its order (payment settings, costs) and its status.
 * The active order (app.order.ChatConversation) is one.
 */
public interface TripState {
    OrderRecord getOrder();

    OrderStatus getStatus();
}
