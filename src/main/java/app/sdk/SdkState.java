package app.sdk;

/** Whether the analytics SDK has been initialized. */
public final class SdkState {
    private static volatile boolean initialized;

    private SdkState() {
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
