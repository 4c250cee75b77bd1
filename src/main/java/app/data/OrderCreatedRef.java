package app.data;

import messaging.IncomingMessage;

/** The server's notice that an order was created (message id 403). */
public class OrderCreatedRef extends IncomingMessage {
    public static final int ID = 403;

    @Override
    public int getId() {
        return ID;
    }
}
