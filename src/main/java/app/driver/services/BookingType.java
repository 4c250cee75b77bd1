package app.driver.services;

/** Which kind of offer the booking flow is started for. */
public enum BookingType {
    INSTANT_BOOKING,
    PRE_BOOKING
}
