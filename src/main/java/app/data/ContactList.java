package app.data;

import app.model.Event;
import messaging.IncomingMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's profile (message id 405): the tariffs it may take, the time before which locations
 * are not sent, the features the server turned on, and the last location the server knows.
 */
public class ContactList extends IncomingMessage implements app.domain.ScreenContext {
    public static final int ID = 405;

    public List tariffs;
    public long minLocationTime;
    public List features;
    public Event lastLocation;
    /** The currency of the driver's zone. */
    public app.model.CurrencyCode currency;
    /** The server's clock when the profile was sent, in ms; null when it sent none. */
    public Long serverTime;
    /** The working radius (m) the driver has when none is set. */
    public Long defaultRadius;
    /** The driver's payout methods, the Stripe payout switch and the account credit is sent to. */
    public ArrayList payouts;
    public boolean stripePayoutEnabled;
    /** Whether the driver must have a profile photo. */
    public Boolean photoRequired = Boolean.FALSE;
    /** Whether the profile's screens show their secondary action. */
    public boolean showSecondaryAction;
    /** Whether the driver went through the onboarding. */
    public boolean onboardingCompleted;
    public Object transferTarget;
    /** How the driver's zone measures distances. */
    public app.model.MeasurementSystem measurementSystem;
    /** The channels the driver may work in (G9.S1_2), as the channel picker lists them. */
    public ArrayList channels;

    @Override
    public int getId() {
        return ID;
    }
}
