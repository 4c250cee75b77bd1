package app.ride.core;

import java.util.Locale;

import app.strings.StringSource;

/**
 * What the ride components are built for: the app's own locale, whether the device locale may
 * fall back to it, and the display strings of that locale when they are known.
 */
public final class RideConfig {
    public static final RideConfig DEFAULT = new RideConfig(Locale.ENGLISH, true, null);

    public final Locale locale;
    public final boolean fallback;
    public final StringSource strings;

    public RideConfig(Locale locale, boolean fallback, StringSource strings) {
        this.locale = locale;
        this.fallback = fallback;
        this.strings = strings;
    }

    /** The device's locale now. */
    public Locale currentLocale() {
        return Locale.getDefault();
    }

    public boolean allowsFallback() {
        return fallback;
    }
}
