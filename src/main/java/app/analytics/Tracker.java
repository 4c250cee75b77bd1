package app.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the app's analytics events by name, in the order they happen. */
public final class Tracker {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private Tracker() {
    }

    public static void track(String event) {
        events.add(event);
        Log.d("Tracker", event);
    }
}
