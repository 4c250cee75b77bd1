package app.data;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** Dispatch's answer to the driver's accept or bid of an offer (message id 1312, chosen): field 1 the offer's id, 2 how it ended (ActionResult.Code's ordinal). */
public final class OfferAnswer extends IncomingMessage {
    public static final int ID = 1312;

    public long offerId;
    public ActionResult.Code code = ActionResult.Code.OK;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeLong(1, offerId);
        out.writeLong(2, code.ordinal());
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        switch (field) {
            case 1: offerId = in.readLong(); return true;
            case 2: code = ActionResult.Code.values()[(int) in.readLong()]; return true;
            default: return false;
        }
    }
}
