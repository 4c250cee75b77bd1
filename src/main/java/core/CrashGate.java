package core;

/** Whether crash and error reporting may run in this app. */
public final class CrashGate {
    private static volatile boolean enabled = true;

    private CrashGate() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
