package app.state;

import android.util.Log;

/** The in-app messaging runtime's log. */
public final class Logging {

    private Logging() {
    }

    public static void info(String message) {
        Log.i("InAppMessaging", message);
    }
}
