package app.core;

import app.config.AnalyticsConfig;
import javax.inject.Provider;

/** The app-wide parts the session's screens take: the driver's services and the analytics config. */
public final class AppComponent {
    public Provider driverServices;
    public AnalyticsConfig analyticsConfig;

    public AnalyticsConfig analyticsConfig() {
        return analyticsConfig;
    }
}
