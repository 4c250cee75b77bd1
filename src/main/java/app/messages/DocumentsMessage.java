package app.messages;

import app.data.PayoutRecord;
import app.data.PayoutType;
import messaging.IncomingMessage;

/**
 * The documents the driver's profile asks for (message id 1330, chosen): field 1 a document each (a group: 1 its id,
 * 2 its type's name, none for untyped, 3 whether it may be left out). The sign-in flow's documents step lists them.
 */
public final class DocumentsMessage extends IncomingMessage {
    public static final int ID = 1330;

    public final java.util.ArrayList<PayoutRecord> documents = new java.util.ArrayList<>();

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(connection.MessageCodec.Writer out) throws java.io.IOException {
        for (PayoutRecord document : documents) {
            out.tag(1, 3);
            out.writeString(1, document.id);
            if (document.type != null) {
                out.writeString(2, document.type.name());
            }
            out.writeBool(3, document.optional);
            out.tag(1, 4);
        }
    }

    @Override
    public boolean readField(int field, connection.MessageCodec.Reader in) throws java.io.IOException {
        if (field != 1) {
            return false;
        }
        String id = null;
        PayoutType type = null;
        boolean optional = false;
        for (int tag; ((tag = (int) in.varint()) & 7) != 4; ) {
            if (tag >>> 3 == 1) {
                id = in.readString();
            } else if (tag >>> 3 == 2) {
                type = PayoutType.valueOf(in.readString());
            } else {
                optional = in.readBool();
            }
        }
        documents.add(new PayoutRecord(id, type, optional));
        return true;
    }
}
