package app.appevents;

/** Once-per-process setup of app event logging. */
public final class AppEventsSetup {
    public static final AppEventsSetup INSTANCE = new AppEventsSetup();
    public static volatile boolean initialized;

    private AppEventsSetup() {
    }
}
