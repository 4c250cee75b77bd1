package storage;

/** The settings whose change the screens react to. */
public enum PreferenceKey {
    TIMEZONE
}
