package app.messages;

import messaging.IncomingMessage;

/** Tells the dispatch server the device's push token (message id 1322, chosen): field 1 the token. */
public final class PushTokenMessage extends IncomingMessage {
    public static final int ID = 1322;

    public String token;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(connection.MessageCodec.Writer out) throws java.io.IOException {
        if (token != null) {
            out.writeString(1, token);
        }
    }
}
