package app.security;

/** Whether the device is rooted, as saved in the preferences. */
public enum RootFlag {
    YES,
    NO
}
