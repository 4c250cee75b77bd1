package app.domain;

/**
 * How a recipient is searched for: by phone number or by vehicle plate.
 */
public enum SearchType {
    BY_PHONE_NUMBER,
    BY_VEHICLE_NUMBER
}
