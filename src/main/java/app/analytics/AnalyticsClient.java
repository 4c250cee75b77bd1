package app.analytics;

import android.os.Bundle;

/** The analytics client events are logged to, with their origin. */
public interface AnalyticsClient {
    void logEvent(String origin, String name, Bundle params);
}
