package platform;

/** Changes of the device's configuration that the client reacts to. */
public enum SystemChange {
    LOCALE,
    DATE_TIME,
    NETWORK_CONNECTION_CHANGED,
    TIME_ZONE,
    TIME_FORMAT
}
