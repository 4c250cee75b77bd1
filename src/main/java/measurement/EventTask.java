/*
 * Holds one event's app id, name and parameters until run, then hands them to the sink; the Bundle
 * is kept by reference, so later changes to it show up.
 */
package measurement;

import android.os.Bundle;

/** Posts one event to a sink when run. */
public final class EventTask implements Runnable {
    public final EventSink sink;
    public final String appId;
    public final String name;
    public final Bundle params;

    public EventTask(EventSink sink, String appId, String name, Bundle params) {
        this.sink = sink;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        sink.logEvent(appId, name, params);
    }
}
