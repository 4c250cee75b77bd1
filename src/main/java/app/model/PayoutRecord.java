package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * A record the server keeps by id (a payout or a document image): a record without details is a
 * removal. It comes as message id 145: field 1 the id, field 2 the details, field 3 its type's ordinal.
 */
public class PayoutRecord extends IncomingMessage {
    public static final int ID = 145;

    public String id;
    public Object details;
    public PayoutType type;

    public PayoutRecord() {
    }

    public PayoutRecord(String id, Object details, PayoutType type) {
        this.id = id;
        this.details = details;
        this.type = type;
    }

    public PayoutRecord copy() {
        return new PayoutRecord(id, details, type);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (id != null) {
            out.writeString(1, id);
        }
        if (details != null) {
            out.writeString(2, String.valueOf(details));
        }
        if (type != null) {
            out.writeLong(3, type.ordinal());
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            id = in.readString();
            return true;
        }
        if (field == 2) {
            details = in.readString();
            return true;
        }
        if (field == 3) {
            type = PayoutType.values()[(int) in.readLong()];
            return true;
        }
        return false;
    }
}
