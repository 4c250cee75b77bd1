/*
 * Builds four formatters for one locale: a medium date, a short time, a day with the full month
 * name, and a medium date with a short time.
 */
package formatting;

import java.text.DateFormat;
import java.util.Locale;

/** The date and time formats the screens share. */
public final class DateFormats {
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;
    public final DateFormat dayFormat;
    public final DateFormat dateTimeFormat;

    public DateFormats(Locale locale) {
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        // This fixed pattern puts the day before the month in every locale.
        dayFormat = new java.text.SimpleDateFormat("d MMMM", locale);
        dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
    }
}
