package app.driver.services;

/**
 * A change of the device's surroundings that the app listens for.
 */
public enum ConnectionEvent {
    NETWORK_CONNECTION_CHANGED,
    LOCATION_PROVIDERS,
    TIMEZONE
}
