// Stand-in for the Facebook SDK's Logger (not served): logs formatted messages to logcat.
package q3;

import android.util.Log;

public final class GraphLogger {
    private GraphLogger() {
    }

    public static void log(Object category, String tag, String format, Object... args) {
        Log.d(tag, category + ": " + String.format(format, args));
    }
}
