package app.telemetry;

import app.platform.TelemetryClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Keeps the events tracked in this run, with their event and user properties. */
public final class TelemetryService implements TelemetryClient {
    public final List<String> events = new ArrayList<>();
    /** Each event's event and user properties, in the order of events. */
    public final List<HashMap[]> properties = new ArrayList<>();

    public final synchronized void track(int kind, String name, HashMap eventProperties, HashMap userProperties) {
        this.events.add(name);
        this.properties.add(new HashMap[]{eventProperties, userProperties});
    }
}
