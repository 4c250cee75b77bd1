package measurement;

import android.util.Log;

/** A measurement part that logs events once the controller has initialized it. */
public class EventLogger {
    public boolean initialized;
    /** Warnings: each message with the value it is about. */
    public final Level warn = new Level(Log.WARN);

    /** Logs at one priority under the measurement tag. */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
