package app.telemetry;

/** Waits for the app's settings of the activity tracking to load; once they are in, it logs that tracking may start. */
public final class ActivityCallback implements Runnable {
    @Override
    public void run() {
        ActivityLifecycle.logInfo("Activity tracking settings loaded");
    }
}
