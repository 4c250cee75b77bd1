/*
 * Carries one server text for the driver. writeFields emits it as string field 1 when it is set.
 * readField sets it from field 1 and returns false for any other field number.
 */
package app.model;

import messaging.IncomingMessage;

/** A text the server shows the driver (message id 128). */
public class ServerTextMessage extends IncomingMessage {
    public static final int ID = 128;

    public String text;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(connection.MessageCodec.Writer out) throws java.io.IOException {
        if (text != null) {
            out.writeString(1, text);
        }
    }

    @Override
    public boolean readField(int field, connection.MessageCodec.Reader in) throws java.io.IOException {
        if (field == 1) {
            text = in.readString();
            return true;
        }
        return false;
    }
}
