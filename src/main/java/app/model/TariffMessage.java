package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** The active tariff's change (message id 144): field 1 the details shown for it; the tariff itself is set by the session. */
public class TariffMessage extends IncomingMessage {
    public static final int ID = 144;

    public TariffState tariff;
    public String details;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (details != null) {
            out.writeString(1, details);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            details = in.readString();
            return true;
        }
        return false;
    }
}
