package app.data;

import app.model.ListenerEntry;
import connection.MessageCodec;

import java.io.IOException;

/** A session event (message id 200) as the session reads it: kind says what it is about (field 1: the ServiceType's ordinal), field 2 its payload as text. */
public class ServiceEvent extends ListenerEntry {
    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (kind != null) {
            out.writeLong(1, kind.ordinal());
        }
        if (payload != null) {
            out.writeString(2, String.valueOf(payload));
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            kind = ServiceType.values()[(int) in.readLong()];
            return true;
        }
        if (field == 2) {
            payload = in.readString();
            return true;
        }
        return false;
    }
}
