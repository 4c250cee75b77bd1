package J9;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The device's clock and a time of day as the time screens show it (hours and minutes in the device's zone). */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static String formatTime(Long millis) {
        return millis == null ? null : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
