package diagnostics;

/** Notes which class was created, as the map layer does on construction. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(Class<?> type) {
        android.util.Log.d("Logger2", "created " + type.getName());
    }
}
