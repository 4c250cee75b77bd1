package app.data;

import messaging.IncomingMessage;

/** The cancel of an order (message id 963). */
public class OrderCancel extends IncomingMessage {
    public static final int ID = 963;

    @Override
    public int getId() {
        return ID;
    }
}
