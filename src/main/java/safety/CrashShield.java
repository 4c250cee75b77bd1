package safety;

/** The crash shield under the name the payment adapters call it by: the one app.safety.CrashShield. */
public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isCrashing(Object part) {
        return app.safety.CrashShield.isBlocked(part);
    }

    public static void handle(Object part, Throwable error) {
        app.safety.CrashShield.report(part, error);
    }
}
