package app.analytics;

import app.logging.Logger;
import app.platform.TelemetryClient;
import app.telemetry.TelemetryService;

import java.util.HashMap;

/** The app's analytics: events go to the telemetry client when one is set. The offer presenters' is a RideRepository. */
public class Analytics {
    public static final Logger logger = Logger.create(Analytics.class);
    private static TelemetryClient client;

    protected Analytics() {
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

    public static void logEventWithParams(String name, EventParams params) {
        logEvent(name, params);
    }

    /** The name of a profile screen's event; shown during sign-up, it carries the SignUp_ prefix. */
    public static String eventName(String name, boolean signUp) {
        return signUp ? "SignUp_" + name : name;
    }

    public static void log(String name) {
        logEvent(name);
    }

    /** Logs the event with the values that params hands to its logger, each under its name. */
    public static void logWith(String name, java.util.function.Consumer params) {
        HashMap values = new HashMap();
        params.accept((analytics.EventLogger) (value, key) -> values.put(key, value));
        TelemetryClient telemetryClient = client;
        if (telemetryClient instanceof TelemetryService) {
            ((TelemetryService) telemetryClient).track(0, name, values, new HashMap());
        }
    }

    /** Logs the event (the developer and geocoding events use this name). */
    public static void track(String name) {
        logEvent(name);
    }

    /** Logs that a screen was shown (the offer screens' ETA screens use this name). */
    public static void logScreen(String name) {
        logEvent(name);
    }
}
