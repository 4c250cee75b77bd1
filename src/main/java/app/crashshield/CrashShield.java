package app.crashshield;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps code that crashed from running again: an object (or class) that threw is marked, and
 * later checks skip it.
 */
public final class CrashShield {
    private static final Set<Object> CRASHING = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object o) {
        return CRASHING.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        CRASHING.add(o);
        Log.w("CrashShield", "Disabled after a crash: " + o, e);
    }
}
