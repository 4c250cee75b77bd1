/*
 * Carries a chat's new title as a one-field message. writeFields emits field 1 only when a title
 * is set, so a null title is sent as an absent field, and readField fills it back in.
 */
package protocol;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** Sets the title of the chat (message id 1301, chosen): field 1 is the title. */
public final class ChatTitleUpdate extends IncomingMessage {
    public static final int ID = 1301;

    public String title;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (title != null) {
            out.writeString(1, title);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            title = in.readString();
            return true;
        }
        // Any other field number returns false and leaves title unchanged.
        return false;
    }
}
