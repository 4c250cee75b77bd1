package app.sdk;

/** Whether the analytics SDK may run its instrumentation (once it is initialized). */
public final class Checks {

    private Checks() {
    }

    public static boolean isEnabled() {
        return SdkState.isInitialized();
    }
}
