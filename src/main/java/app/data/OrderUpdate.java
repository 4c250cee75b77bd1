package app.data;

import messaging.IncomingMessage;

/** An update of an order (message id 961). */
public class OrderUpdate extends IncomingMessage {
    public static final int ID = 961;

    @Override
    public int getId() {
        return ID;
    }
}
