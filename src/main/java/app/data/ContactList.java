package app.data;

import app.model.Event;
import messaging.IncomingMessage;

import java.util.List;

/**
 * The driver's profile (message id 405): the tariffs it may take, the time before which locations
 * are not sent, the features the server turned on, and the last location the server knows.
 */
public class ContactList extends IncomingMessage {
    public static final int ID = 405;

    public List tariffs;
    public long minLocationTime;
    public List features;
    public Event lastLocation;
    /** The currency of the driver's zone. */
    public app.model.CurrencyCode zone;

    @Override
    public int getId() {
        return ID;
    }
}
