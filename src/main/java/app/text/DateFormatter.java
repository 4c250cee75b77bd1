package app.text;

import java.text.DateFormat;
import java.util.Date;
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

    public String format(long time) {
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
        format.setTimeZone(timeZone);
        return format.format(new Date(time));
    }
}
