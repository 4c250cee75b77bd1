package app.search;

/** How a transfer recipient is searched for. */
public enum SearchType {
    BY_PHONE_NUMBER,
    BY_VEHICLE_NUMBER
}
