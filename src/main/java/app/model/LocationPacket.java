package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * The driver's location sent to the server: field 1 time (ms), fields 2 and 3 latitude and
 * longitude in millionths of a degree, field 4 accuracy in centimetres.
 */
public final class LocationPacket extends IncomingMessage {
    public static final int ID = 2;

    public final Event location;

    public LocationPacket(Event location) {
        this.location = location;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeLong(1, location.time);
        out.writeLong(2, Math.round(location.latitude * 1e6));
        out.writeLong(3, Math.round(location.longitude * 1e6));
        out.writeLong(4, Math.round(location.accuracy * 100.0));
    }
}
