package app.format;

import app.domain.FormatSettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes a point in time (ms) as a time of day, with its date when withDate is set and it is not today. */
public final class ClockFormatter {
    public final FormatSettings settings;

    public ClockFormatter(FormatSettings settings) {
        this.settings = settings;
    }

    public ClockFormatter forSettings(FormatSettings settings) {
        return new ClockFormatter(settings);
    }

    public String format(long time, boolean withDate) {
        FormatSettings s = settings != null ? settings : new FormatSettings();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        day.setTimeZone(s.timeZone);
        String pattern = s.use24Hour ? "HH:mm" : "h:mm a";
        if (withDate && !day.format(new Date(time)).equals(day.format(new Date()))) {
            pattern = "d MMM " + pattern;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(s.timeZone);
        return format.format(new Date(time));
    }
}
