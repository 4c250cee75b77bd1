package safety;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

/** Remembers the parts that have crashed, so they are not run again; the crash is logged. */
public final class CrashShield {
    private static final Set<Object> crashed = new HashSet<>();

    private CrashShield() {
    }

    public static synchronized boolean isCrashing(Object part) {
        return crashed.contains(part);
    }

    public static synchronized void handle(Object part, Throwable error) {
        crashed.add(part);
        Log.e("CrashShield", "Stopped " + part, error);
    }
}
