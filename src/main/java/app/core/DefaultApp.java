package app.core;

/** The process-wide default app instance that services are created for. */
public final class DefaultApp {
    private static final Object LOCK = new Object();
    private static Object instance;

    private DefaultApp() {
    }

    public static void set(Object app) {
        synchronized (LOCK) {
            instance = app;
        }
    }

    /** Returns the default app; it must have been set first. */
    public static Object get() {
        synchronized (LOCK) {
            if (instance == null) {
                throw new IllegalStateException("Default app is not initialized in this process.");
            }
            return instance;
        }
    }
}
