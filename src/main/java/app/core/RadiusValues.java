package app.core;

import app.data.WorkingRadiusSettings;

/** The working radius in force. */
public final class RadiusValues {
    private RadiusValues() {
    }

    /** The radius set, or the default when none is set. */
    public static long resolve(WorkingRadiusSettings settings, long defaultRadius) {
        return settings != null && settings.radius > 0L ? settings.radius : defaultRadius;
    }
}
