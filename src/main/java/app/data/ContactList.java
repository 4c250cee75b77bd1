package app.data;

import app.model.Event;
import messaging.IncomingMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's profile (message id 405): the tariffs it may take, the time before which locations
 * are not sent, the features the server turned on, and the last location the server knows.
 * On the wire: field 1 a tariff each (a group: 1 its id, 2 its vehicle type, 3 its type), field 2
 * the minimum location time, field 3 a feature's name each, field 4 the default radius, field 5 the
 * server's clock, fields 6 to 8 whether the Stripe payout is on, its onboarding done and the secondary action shown,
 * field 9 the zone's currency (its code), field 10 whether a profile photo is required, field 11 the driver's company (its name),
 * field 12 whether the driver has a subscription, field 13 the account credit is sent to, field 14 a channel each (its id),
 * field 15 a payout record each (a group of its fields, app.model.PayoutRecord's).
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
    /** The channels the driver may work in (G9.S1_2, field 14 each by its id), as the channel picker lists them. */
    public ArrayList channels;
    /** The company the driver works for. */
    public model.CompanyInfo company;
    /** Whether the driver has a subscription (the settings list its details). */
    public boolean subscription;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(connection.MessageCodec.Writer out) throws java.io.IOException {
        for (Object item : tariffs == null ? java.util.Collections.emptyList() : tariffs) {
            ContactEntry tariff = (ContactEntry) item;
            out.tag(1, 3);
            out.writeString(1, tariff.tariffId);
            if (tariff.vehicleType != null) {
                out.writeString(2, ((ChatSettings) tariff.vehicleType).id);
            }
            if (tariff.tariffType != null) {
                out.writeString(3, String.valueOf(tariff.tariffType));
            }
            out.tag(1, 4);
        }
        out.writeLong(2, minLocationTime);
        for (Object feature : features == null ? java.util.Collections.emptyList() : features) {
            out.writeString(3, ((DriverFeature) feature).name());
        }
        if (defaultRadius != null) {
            out.writeLong(4, defaultRadius);
        }
        if (serverTime != null) {
            out.writeLong(5, serverTime);
        }
        out.writeBool(6, stripePayoutEnabled);
        out.writeBool(7, onboardingCompleted);
        out.writeBool(8, showSecondaryAction);
        if (currency != null) {
            out.writeString(9, currency.name());
        }
        if (photoRequired != null) {
            out.writeBool(10, photoRequired);
        }
        if (company != null) {
            out.writeString(11, company.name);
        }
        out.writeBool(12, subscription);
        if (transferTarget != null) {
            out.writeString(13, String.valueOf(transferTarget));
        }
        for (Object channel : channels == null ? java.util.Collections.emptyList() : channels) {
            out.writeString(14, ((G9.S1_2) channel).id);
        }
        for (Object payout : payouts == null ? java.util.Collections.emptyList() : payouts) {
            out.tag(15, 3);
            ((app.model.PayoutRecord) payout).writeFields(out);
            out.tag(15, 4);
        }
    }

    @Override
    public boolean readField(int field, connection.MessageCodec.Reader in) throws java.io.IOException {
        switch (field) {
            case 1:
                ContactEntry tariff = new ContactEntry();
                for (int tag; ((tag = (int) in.varint()) & 7) != 4; ) {
                    String value = in.readString();
                    if (tag >>> 3 == 1) {
                        tariff.tariffId = value;
                    } else if (tag >>> 3 == 2) {
                        tariff.vehicleType = ChatSettings.of(value);
                    } else {
                        tariff.tariffType = value;
                    }
                }
                (tariffs != null ? tariffs : (tariffs = new ArrayList())).add(tariff);
                return true;
            case 2:
                minLocationTime = in.readLong();
                return true;
            case 3:
                (features != null ? features : (features = new ArrayList())).add(DriverFeature.valueOf(in.readString()));
                return true;
            case 4:
                defaultRadius = in.readLong();
                return true;
            case 5:
                serverTime = in.readLong();
                return true;
            case 6:
                stripePayoutEnabled = in.readBool();
                return true;
            case 7:
                onboardingCompleted = in.readBool();
                return true;
            case 8:
                showSecondaryAction = in.readBool();
                return true;
            case 9:
                currency = app.model.CurrencyCode.valueOf(in.readString());
                return true;
            case 10:
                photoRequired = in.readBool();
                return true;
            case 11:
                company = new model.CompanyInfo();
                company.name = in.readString();
                return true;
            case 12:
                subscription = in.readBool();
                return true;
            case 13:
                transferTarget = in.readString();
                return true;
            case 14:
                (channels != null ? channels : (channels = new ArrayList())).add(new G9.S1_2(in.readString()));
                return true;
            case 15:
                app.model.PayoutRecord payout = new app.model.PayoutRecord();
                for (int tag; ((tag = (int) in.varint()) & 7) != 4; ) {
                    payout.readField(tag >>> 3, in);
                }
                (payouts != null ? payouts : (payouts = new ArrayList())).add(payout);
                return true;
            default:
                return false;
        }
    }
}
