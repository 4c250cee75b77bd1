package G9;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** Asks the server for its time (message id 1310, chosen): field 1 is the device's time in ms when asked. */
public final class TimeSyncRequest extends IncomingMessage {
    public static final int ID = 1310;
    public long deviceTime;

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
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            deviceTime = in.readLong();
            return true;
        }
        return false;
    }
}
