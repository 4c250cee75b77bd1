package app.messaging;

import app.inbox.MessageInbox;

/** Puts handled messages into the inbox. */
public final class MessageHandler {
    public final MessageInbox inbox;

    public MessageHandler(MessageInbox inbox) {
        this.inbox = inbox;
    }
}
