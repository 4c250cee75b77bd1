package model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** Asks dispatch for one generation of the wallet's transactions (message id 1320, chosen): field 1 the generation. */
public final class TransactionsRequest extends IncomingMessage {
    public static final int ID = 1320;

    public Long generation;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (generation != null) {
            out.writeLong(1, generation);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            generation = in.readLong();
            return true;
        }
        return false;
    }
}
