package app.data;

import app.model.AccountId;
import messaging.IncomingMessage;

/** The driver's status for an order reference (message id 610). */
public class ConnectionChange extends IncomingMessage {
    public static final int ID = 610;

    public AccountId orderId;
    public ConnectionType connection;

    @Override
    public int getId() {
        return ID;
    }
}
