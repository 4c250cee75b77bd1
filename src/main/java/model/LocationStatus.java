package model;

/** What the location checks found. */
public enum LocationStatus {
    FAKE_LOCATION_DETECTED
}
