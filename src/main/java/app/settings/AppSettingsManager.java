package app.settings;

import android.content.Context;

/**
 * Hands out the app settings last fetched from the analytics backend (a plain stand-in: the
 * settings are those stored here; nothing is fetched).
 */
public final class AppSettingsManager {
    public static final AppSettingsManager instance = new AppSettingsManager();
    private static AppSettings stored;

    private AppSettingsManager() {
    }

    /** The stored settings, or null when none have been fetched. */
    public static synchronized AppSettings lookup(Context context, boolean refresh) {
        return stored;
    }
}
