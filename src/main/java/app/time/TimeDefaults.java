package app.time;

/** Default time values. */
public final class TimeDefaults {
    /** Default end of a time span: one hour, in the same unit as its start of 60. */
    public static final long defaultEnd = 3600L;

    private TimeDefaults() {
    }
}
