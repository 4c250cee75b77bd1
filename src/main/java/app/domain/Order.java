package app.domain;

import app.data.OrderStatus;

/**
 * An accepted order as the pre-orders list knows it: the session's order (app.order.ChatConversation)
 * is one. calendarPromptShown is set once the driver was offered a calendar entry for it.
 */
public abstract class Order extends chats.ChatConversation implements Job {
    public boolean calendarPromptShown;
    public String note;

    public Order(Info info) {
        super(info);
    }

    @Override
    public OrderKind getKind() {
        return OrderKind.ORDER;
    }

    public abstract OrderStatus getStatus();

    public abstract Long getTime();

    public abstract domain.Location getDestination();

    public String getNote() {
        return note;
    }
}
