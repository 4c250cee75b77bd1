package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** An order's state for the driver (message id 145): field 1 the order id, field 2 its details; none means the order is gone. */
public class PayoutRecord extends IncomingMessage {
    public static final int ID = 145;

    public String id;
    public String details;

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
            out.writeString(2, details);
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
        return false;
    }
}
