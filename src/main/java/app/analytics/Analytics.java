package app.analytics;

import app.logging.Logger;
import app.platform.TelemetryClient;
import app.telemetry.TelemetryService;

import java.util.HashMap;

/** The app's analytics: events go to the telemetry client when one is set. */
public final class Analytics {
    public static final Logger logger = Logger.create(Analytics.class);
    private static TelemetryClient client;

    private Analytics() {
    }

    public static TelemetryClient getClient() {
        return client;
    }

    public static void setClient(TelemetryClient telemetryClient) {
        client = telemetryClient;
    }

    public static void logEvent(String name) {
        TelemetryClient telemetryClient = client;
        if (telemetryClient instanceof TelemetryService) {
            ((TelemetryService) telemetryClient).track(0, name, new HashMap(), new HashMap());
        }
    }

    /** Logs the event with the update step's parameters. */
    public static void logEvent(String name, EventParams params) {
        TelemetryClient telemetryClient = client;
        if (telemetryClient instanceof TelemetryService) {
            HashMap values = new HashMap();
            values.put("forced", params.forced);
            values.put("step", params.step);
            ((TelemetryService) telemetryClient).track(0, name, values, new HashMap());
        }
    }

    /** Logs the event (the developer and geocoding events use this name). */
    public static void track(String name) {
        logEvent(name);
    }
}
