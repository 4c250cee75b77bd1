package app.order;

import app.data.ContactEntry;
import app.model.AccountId;
import domain.OrderKey;
import model.FareInfo;

/**
 * The order behind a conversation: whose it is, its server key, its region, the tariff it is
 * metered by and the fare the server has for it; its payment settings and, once the trip ends,
 * its costs (the trip summary's).
 */
public final class OrderRecord {
    public AccountId accountId;
    public OrderKey key;
    public String region;
    /** No message names the order's tariff or its pricing: an empty one. */
    public ContactEntry tariff = new ContactEntry();
    public FareInfo fareInfo;
    public app.data.PaymentSettings paymentSettings;
    public app.data.TripDetails tripDetails;
}
