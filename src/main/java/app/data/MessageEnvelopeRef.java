package app.data;

import app.model.AccountId;
import messaging.IncomingMessage;

/** The server's notice that an order was paid (message id 250): the account it was paid from. */
public class MessageEnvelopeRef extends IncomingMessage {
    public static final int ID = 250;

    public AccountId accountId;

    @Override
    public int getId() {
        return ID;
    }
}
