package app.safety;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Guards optional parts of the app: once a part has failed, it is switched off so the failure
 * does not repeat, and the error is logged.
 */
public final class ErrorHandler {
    private static final Set<Object> disabled = Collections.newSetFromMap(new WeakHashMap<>());

    private ErrorHandler() {
    }

    public static synchronized boolean isDisabled(Object part) {
        return disabled.contains(part);
    }

    public static synchronized void handleError(Object part, Throwable error) {
        disabled.add(part);
        Log.e("ErrorHandler", "Disabled " + part + " after an error", error);
    }
}
