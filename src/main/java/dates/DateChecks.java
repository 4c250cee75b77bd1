package dates;

import java.util.Calendar;

/** Date tests on millisecond times. */
public final class DateChecks {
    private DateChecks() {
    }

    /** Whether the time falls on today's date in the default time zone. */
    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
