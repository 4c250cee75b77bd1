package app.tracking;

/** What the screen tracker logs screens under; the offer screens read it before logging one. */
public final class ScreenTracker {
    public static int state;

    private ScreenTracker() {
    }
}
