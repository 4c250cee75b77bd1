/*
 * Carries a server notification's title and body. writeFields emits each as a string field only
 * when it is set. readField sets title from field 1 and body from field 2, and returns false for
 * any other field number without reading it.
 */
package app.model;

import messaging.IncomingMessage;

/** A notification the server sends the driver (message id 31). */
public class NotificationMessage extends IncomingMessage {
    public static final int ID = 31;

    public String title;
    public String body;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(connection.MessageCodec.Writer out) throws java.io.IOException {
        if (title != null) {
            out.writeString(1, title);
        }
        if (body != null) {
            out.writeString(2, body);
        }
    }

    @Override
    public boolean readField(int field, connection.MessageCodec.Reader in) throws java.io.IOException {
        if (field == 1) {
            title = in.readString();
            return true;
        }
        if (field == 2) {
            body = in.readString();
            return true;
        }
        return false;
    }
}
