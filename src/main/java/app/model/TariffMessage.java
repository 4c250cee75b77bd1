/*
 * Encodes a tariff change's display details and its vehicle's fields. The vehicle fields live in
 * the ConfigHolder behind tariff, not in this message. writeFields sends field 1, then stops when
 * there is no vehicle; otherwise it writes each vehicle field that is set. readField creates the
 * vehicle when it reads the first vehicle field, so one message can fill it across fields 2 to 10.
 * Both methods cast tariff to app.data.ConfigHolder, which the field initializer supplies.
 */
package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * The active tariff's change (message id 144): field 1 the details shown for it, field 2 its vehicle's type (none: no
 * vehicle); the vehicle's plate (3), model (4), colour (5), VIN (6), licence (7), registration time (8, ms) and its
 * company's support phone (9) and address (10).
 */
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
        if (vehicle == null) {
            return;
        }
        if (vehicle.type != null) {
            out.writeString(2, vehicle.type.id);
        }
        // Fields 3 to 7 follow this array's order: index i goes to field 3 + i, so vin at index 3
        // is written as field 6.
        String[] texts = {vehicle.plate, vehicle.model, vehicle.color, vehicle.vin, vehicle.licence};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                out.writeString(3 + i, texts[i]);
            }
        }
        if (vehicle.createdAt != null) {
            out.writeLong(8, vehicle.createdAt);
        }
        if (vehicle.supportPhone != null) {
            out.writeString(9, vehicle.supportPhone);
        }
        if (vehicle.supportEmail != null) {
            out.writeString(10, vehicle.supportEmail);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            details = in.readString();
            return true;
        }
        // Outside 1 to 10 nothing is read and false is returned. Every field from 2 to 10 is
        // consumed and returns true.
        if (field < 2 || field > 10) {
            return false;
        }
        app.data.ConfigHolder active = (app.data.ConfigHolder) tariff;
        app.data.VehicleData vehicle = active.vehicle != null ? active.vehicle : (active.vehicle = new app.data.VehicleData());
        switch (field) {
            case 2: vehicle.type = app.data.ChatSettings.of(in.readString()); break;
            case 3: vehicle.plate = in.readString(); break;
            case 4: vehicle.model = in.readString(); break;
            case 5: vehicle.color = in.readString(); break;
            case 6: vehicle.vin = in.readString(); break;
            case 7: vehicle.licence = in.readString(); break;
            case 8: vehicle.createdAt = in.readLong(); break;
            case 9: vehicle.supportPhone = in.readString(); break;
            // Only field 10 reaches default, because the range check above has already returned
            // for every other number.
            default: vehicle.supportEmail = in.readString(); break;
        }
        return true;
    }
}
