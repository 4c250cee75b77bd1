package messaging;

import java.io.IOException;

/**
 * A message of the dispatch link, either way. On the wire it is a group whose field number is the
 * message id, holding the message's own fields (see connection.MessageCodec).
 */
public abstract class IncomingMessage {

    public abstract int getId();

    /** Writes this message's fields; a message without fields writes nothing. */
    public void writeFields(connection.MessageCodec.Writer out) throws IOException {
    }

    /** Reads one field of this message; fields it doesn't know are skipped by the caller. */
    public boolean readField(int field, connection.MessageCodec.Reader in) throws IOException {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + getId();
    }
}
