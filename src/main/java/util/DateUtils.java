package util;

import java.util.Calendar;

/** Day arithmetic in the device's time zone. */
public final class DateUtils {

    private DateUtils() {
    }

    /** The time at which the day holding the given time starts. */
    public static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
