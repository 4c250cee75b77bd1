package app.locationstate;

/** What the app needs before it can locate the driver. */
public enum LocationRequirement {
    LOCATION_PERMISSION,
    LOCATION_SERVICE,
    LOCATION_BY_GPS
}
