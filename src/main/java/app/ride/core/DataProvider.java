package app.ride.core;

import app.ride.RideContext;

/** The formats of the ride's data, for its context's locale. */
public final class DataProvider {
    public final RideContext context;
    /** Clock times (a Long of epoch milliseconds) in the locale's short form. */
    public final java.text.DateFormat timeFormat = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT);

    public DataProvider(RideContext context) {
        this.context = context;
    }
}
