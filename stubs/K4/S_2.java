// Stand-in for measurement's log channel (obfuscated K4.S_2): writes messages at its level.
package K4;

import android.util.Log;

/**
 * Writes every message at its level, unlike the SDK, which first checks Log.isLoggable.
 */
public final class S_2 {
    public final int level;

    public S_2(int level) {
        this.level = level;
    }

    public void a(Object arg, String message) {
        Log.println(level, "FA", message + ": " + arg);
    }

    public void b(String message) {
        Log.println(level, "FA", message);
    }

    public void c(String message, Object a, Object b) {
        Log.println(level, "FA", message + ": " + a + ", " + b);
    }

    public void d(String message, Object a, Object b, Object c) {
        Log.println(level, "FA", message + ": " + a + ", " + b + ", " + c);
    }
}
