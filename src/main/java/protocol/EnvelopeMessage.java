package protocol;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An envelope of consecutive server messages as it comes over the link (message id 100: the files
 * name no id for it, so this is the link's own): field 1 the first message's id, field 2 whether
 * it is the last envelope of its batch, each field 3 one message, framed as the codec frames one.
 */
public final class EnvelopeMessage extends IncomingMessage {
    public static final int ID = 100;

    public final MessageCodec codec;
    public final List<IncomingMessage> messages = new ArrayList<>();
    public long firstId;
    public boolean last;

    public EnvelopeMessage(MessageCodec codec) {
        this.codec = codec;
    }

    /** The envelope as TaskRunner's envelope step reads it. */
    public EnvelopeBody body() {
        return new EnvelopeBody(messages, firstId, last);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeLong(1, firstId);
        out.writeBool(2, last);
        for (IncomingMessage message : messages) {
            out.tag(3, 2);
            MessageCodec.write(out.out, message);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        switch (field) {
            case 1: firstId = in.readLong(); return true;
            case 2: last = in.readBool(); return true;
            case 3: messages.add(codec.read(in.in)); return true;
            default: return false;
        }
    }
}
