package app.order;

import messaging.IncomingMessage;

/** The link message a conversation came with, null until one has come. */
public final class ConversationMessage {
    public IncomingMessage incoming;
}
