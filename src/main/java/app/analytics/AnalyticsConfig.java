package app.analytics;

import app.tracking.AnalyticsComponent;

/** How analytics are reported: through the component. */
public final class AnalyticsConfig {
    public final AnalyticsComponent component;

    public AnalyticsConfig(AnalyticsComponent component) {
        this.component = component;
    }
}
