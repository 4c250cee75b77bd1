package app.data;

import messaging.IncomingMessage;

/** The server's notice that an order changed (message id 602). */
public class OrderUpdatedRef extends IncomingMessage {
    public static final int ID = 602;

    @Override
    public int getId() {
        return ID;
    }
}
