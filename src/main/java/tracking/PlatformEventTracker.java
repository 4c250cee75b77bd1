package tracking;

import app.driver.services.EventTracker;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Tracks events on the platform's analytics; each tracked event is kept in order. */
public class PlatformEventTracker implements EventTracker {
    public final List<Object[]> tracked = new ArrayList<>();

    public synchronized void track(int kind, String name, Map<String, Object> params, Map<String, Object> options) {
        tracked.add(new Object[] {kind, name, params, options});
    }
}
