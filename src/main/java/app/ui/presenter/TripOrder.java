package app.ui.presenter;

import app.data.PaymentSettings;
import app.data.TripDetails;

/**
 * The order behind a trip: its payment settings and, once the trip ends, its costs.
 */
public final class TripOrder {
    public final PaymentSettings paymentSettings;
    public TripDetails tripDetails;

    public TripOrder(PaymentSettings paymentSettings, TripDetails tripDetails) {
        this.paymentSettings = paymentSettings;
        this.tripDetails = tripDetails;
    }
}
