package app.core;

import app.model.SessionMessage;

/** The offer screens' working radius (m): an offer dropping off farther away is outside it. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The radius in force for the settings: the profile's default, 0 when it names none. */
    public static long computeTimeout(SessionMessage settings, Long defaultRadius) {
        return RadiusValues.resolve(null, defaultRadius != null ? defaultRadius : 0L);
    }
}
