package app.data;

import messaging.IncomingMessage;

/** A change of an order's status (message id 409). */
public class OrderAdjustment extends IncomingMessage {
    public static final int ID = 409;

    @Override
    public int getId() {
        return ID;
    }
}
