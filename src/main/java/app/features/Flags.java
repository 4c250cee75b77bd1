package app.features;

/** Switches of the crash-report instrumentation. */
public final class Flags {
    public static volatile boolean crashShieldActive;
    private static volatile boolean restricted;

    private Flags() {
    }

    /** True when reports must not leave the device. */
    public static boolean isRestricted() {
        return restricted;
    }
}
