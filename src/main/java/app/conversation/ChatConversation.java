package app.conversation;

import app.data.OrderStatus;

/** A chat tied to a ride: it reports the ride's current status. */
public final class ChatConversation {
    public volatile OrderStatus status;

    public ChatConversation(OrderStatus status) {
        this.status = status;
    }

    public OrderStatus rideStatus() {
        return status;
    }
}
