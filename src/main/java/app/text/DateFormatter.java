package app.text;

import java.util.Locale;
import java.util.TimeZone;

/** Shows times (epoch ms) as date and time for a locale and time zone. */
public final class DateFormatter {
    public final Locale locale;
    public final TimeZone timeZone;

    public DateFormatter(Locale locale, TimeZone timeZone) {
        this.locale = locale;
        this.timeZone = timeZone;
    }
}
