package app.core;

import app.config.AnalyticsConfig;
import javax.inject.Provider;

/** The app-wide parts the session's screens take: the driver's services and the analytics config. */
public final class AppComponent implements graph.AppGraph {
    public Provider driverServices;
    public AnalyticsConfig analyticsConfig;

    @Override
    public AnalyticsConfig analyticsConfig() {
        return analyticsConfig;
    }
}
