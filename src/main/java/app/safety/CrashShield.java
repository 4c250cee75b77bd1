package app.safety;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

/** Blocks a part of the app after it has crashed once, so the crash does not repeat; the crash is logged. */
public final class CrashShield {
    private static final Set<Object> blocked = new HashSet<>();

    private CrashShield() {
    }

    public static synchronized boolean isBlocked(Object part) {
        return blocked.contains(part);
    }

    public static synchronized void report(Object part, Throwable error) {
        blocked.add(part);
        Log.e("CrashShield", "Blocked " + part, error);
    }
}
