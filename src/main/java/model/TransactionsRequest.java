package model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * Asks dispatch for one generation of the wallet's transactions (message id 1320, chosen): field 2 the generation.
 * Dispatch answers with the same message naming the generation, its transactions in field 1 as a 265 carries them, so
 * an older page is not taken for the balance's new generation (265).
 */
public final class TransactionsRequest extends IncomingMessage {
    public static final int ID = 1320;

    public Long generation;
    /** The answer's transactions. */
    public final app.data.TransactionBatch batch = new app.data.TransactionBatch();

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        batch.writeFields(out);
        if (generation != null) {
            out.writeLong(2, generation);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 2) {
            generation = in.readLong();
            return true;
        }
        return batch.readField(field, in);
    }
}
