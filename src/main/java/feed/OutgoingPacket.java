package feed;

import messaging.IncomingMessage;

/** A message the session posts to the server over the verified link. */
public final class OutgoingPacket {
    public final IncomingMessage message;

    public OutgoingPacket(IncomingMessage message) {
        this.message = message;
    }
}
