package messages;

/** An order message shown in the bubble. */
public final class Message {
    public final String orderId;

    public Message(String orderId) {
        this.orderId = orderId;
    }
}
