package G9;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * Asks the server for its time (message id 1310, chosen): field 1 is the device's time in ms when asked. The server
 * answers with the same message, its field 2 the server's time in ms when it answered.
 */
public final class TimeSyncRequest extends IncomingMessage {
    public static final int ID = 1310;
    public long deviceTime;
    public Long serverTime;

    public TimeSyncRequest(long deviceTime) {
        this.deviceTime = deviceTime;
    }

    public TimeSyncRequest() {
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeLong(1, deviceTime);
        if (serverTime != null) {
            out.writeLong(2, serverTime);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            deviceTime = in.readLong();
            return true;
        }
        if (field == 2) {
            serverTime = in.readLong();
            return true;
        }
        return false;
    }
}
