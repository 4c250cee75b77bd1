package app.data;

import app.model.AccountId;
import messaging.IncomingMessage;

/** The server's notice that an order was paid (message id 250): the account it was paid from. */
public class MessageEnvelopeRef extends IncomingMessage {
    public static final int ID = 250;

    public AccountId accountId;
    /** Who the message's conversation now has in place of the participant with the same id. */
    public protocol.ChatParticipant participant;

    @Override
    public int getId() {
        return ID;
    }
}
