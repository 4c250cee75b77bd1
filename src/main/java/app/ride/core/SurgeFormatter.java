package app.ride.core;

import java.util.Locale;

/** Shows a surge factor as a multiplier, e.g. 1.5 as "x1.5". */
public final class SurgeFormatter {
    public final Locale locale;

    public SurgeFormatter(Locale locale) {
        this.locale = locale;
    }

    public String format(double factor) {
        return "x" + String.format(locale, "%.1f", factor);
    }
}
