package app.data;

import messaging.IncomingMessage;

/** An event of an order's session (message id 1140). */
public class OrderEvent extends IncomingMessage {
    public static final int ID = 1140;

    @Override
    public int getId() {
        return ID;
    }
}
