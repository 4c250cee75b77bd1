package config;

/** Reads remote config values for the link. */
public final class ConnectionOwner {
    private ConnectionOwner() {
    }

    /** The value read as a boolean; a missing or unreadable value gives the fallback. */
    public static boolean getBoolean(Object value, boolean fallback) {
        return A8.d_2.a(value, fallback);
    }
}
