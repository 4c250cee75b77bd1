package app.data;

import messaging.IncomingMessage;

/** An update of the driver's vehicle (message id 1185). */
public class VehicleUpdate extends IncomingMessage {
    public static final int ID = 1185;

    @Override
    public int getId() {
        return ID;
    }
}
