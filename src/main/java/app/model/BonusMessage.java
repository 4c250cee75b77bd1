/*
 * Encodes and decodes the bonus message. writeFields always emits field 1 as a long and emits
 * field 2 only when a description is set, while readField fills the held BonusInfo by field
 * number.
 */
package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** The driver's bonus (message id 173): field 1 its amount in minor units, field 2 its description. */
public class BonusMessage extends IncomingMessage {
    public static final int ID = 173;

    public BonusInfo bonus = new BonusInfo();

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeLong(1, bonus.amount);
        if (bonus.description != null) {
            out.writeString(2, bonus.description);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            bonus.amount = in.readLong();
            return true;
        }
        if (field == 2) {
            bonus.description = in.readString();
            return true;
        }
        // Any other field number is reported as unhandled by returning false.
        return false;
    }
}
