/*
 * Carries one long timestamp as field 1 of message id 1; writeFields and readField are the two
 * halves of its wire form.
 */
package messages;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** The keep-alive sent each ping interval: field 1 is the client's time in ms. */
public final class PingMessage extends IncomingMessage {
    public static final int ID = 1;

    public long time;

    /**
     * Used when decoding: time stays 0 until readField fills it.
     */
    public PingMessage() {
    }

    public PingMessage(long time) {
        this.time = time;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeLong(1, time);
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        // Only field 1 is taken here; any other field number leaves time unchanged.
        if (field == 1) {
            time = in.readLong();
            return true;
        }
        return false;
    }
}
