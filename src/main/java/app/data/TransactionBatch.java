/*
 * Carries the driver's balance transactions as repeated wire groups. writeFields opens one group
 * per Transaction under field 1 and closes it after its fields. readField rebuilds one Transaction
 * per group and appends it to a list it creates on first use.
 */
package app.data;

import java.util.List;
import messaging.IncomingMessage;

/**
 * The driver's balance transactions (message id 265); null while none are known. On the wire: field 1
 * a transaction each (a group: 1 its generation, 2 its amount, 3 its currency's code, 4 its time).
 */
public class TransactionBatch extends IncomingMessage {
    public static final int ID = 265;

    public List transactions;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(connection.MessageCodec.Writer out) throws java.io.IOException {
        // A null list writes nothing. Only generation, amount, currency and time go out, so the
        // other Transaction fields are not carried; time is written even when it is 0.
        for (Object item : transactions == null ? java.util.Collections.emptyList() : transactions) {
            Transaction transaction = (Transaction) item;
            // Wire type 3 starts the group of field 1, and the matching tag(1, 4) below ends it.
            out.tag(1, 3);
            if (transaction.generation != null) {
                out.writeLong(1, transaction.generation);
            }
            if (transaction.amount != null) {
                out.writeLong(2, transaction.amount);
            }
            if (transaction.currency != null) {
                out.writeString(3, transaction.currency.name());
            }
            out.writeLong(4, transaction.time);
            out.tag(1, 4);
        }
    }

    @Override
    public boolean readField(int field, connection.MessageCodec.Reader in) throws java.io.IOException {
        if (field != 1) {
            return false;
        }
        Transaction transaction = new Transaction();
        // Each tag packs (field << 3) | wireType, so the loop stops at the end-group tag, for
        // example 12 = (1 << 3) | 4.
        for (int tag; ((tag = (int) in.varint()) & 7) != 4; ) {
            switch (tag >>> 3) {
                case 1: transaction.generation = in.readLong(); break;
                case 2: transaction.amount = in.readLong(); break;
                // The currency is read back as a CurrencyCode constant's name, the same form
                // writeFields writes.
                case 3: transaction.currency = app.model.CurrencyCode.valueOf(in.readString()); break;
                default: transaction.time = in.readLong();
            }
        }
        (transactions != null ? transactions : (transactions = new java.util.ArrayList())).add(transaction);
        return true;
    }
}
