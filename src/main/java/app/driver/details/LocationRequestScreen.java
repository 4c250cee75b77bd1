package app.driver.details;

import app.context.AppContext;

/** The screen that asks the driver for the location permission; a location-aware screen closes it once granted. */
public final class LocationRequestScreen extends Q7.l {
    public LocationRequestScreen(AppContext context) {
        super(context);
    }
}
