package app.model;

import messaging.IncomingMessage;

/** A session event (message id 200): its key picks the listener, which gets the payload. */
public class ListenerEntry extends IncomingMessage {
    public static final int ID = 200;

    public SessionKey kind;
    public Object payload;

    @Override
    public int getId() {
        return ID;
    }
}
