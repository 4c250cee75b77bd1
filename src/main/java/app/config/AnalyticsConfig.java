package app.config;

import app.prefs.AnalyticsComponent;

/** The app's analytics configuration: its settings. */
public final class AnalyticsConfig {
    public final AnalyticsComponent analytics;

    public AnalyticsConfig(AnalyticsComponent analytics) {
        this.analytics = analytics;
    }
}
