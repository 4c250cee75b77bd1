package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** The active tariff's change (message id 144): field 1 the details shown for it, field 2 its vehicle's type (none: no vehicle). */
public class TariffMessage extends IncomingMessage {
    public static final int ID = 144;

    public TariffState tariff = new app.data.ConfigHolder();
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
        app.data.VehicleInfo vehicle = ((app.data.ConfigHolder) tariff).vehicle;
        if (vehicle != null && vehicle.type != null) {
            out.writeString(2, vehicle.type.id);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            details = in.readString();
            return true;
        }
        if (field == 2) {
            app.data.ConfigHolder active = (app.data.ConfigHolder) tariff;
            active.vehicle = new app.data.VehicleData();
            active.vehicle.type = app.data.ChatSettings.of(in.readString());
            return true;
        }
        return false;
    }
}
