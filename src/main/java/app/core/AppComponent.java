package app.core;

import app.config.AnalyticsConfig;
import javax.inject.Provider;

/**
 * The app-wide parts the session's screens take: the driver's services, the analytics config, the
 * remote config source, the releases repository (app.releases.Repository) and the view host the
 * side menu is shown on.
 */
public final class AppComponent implements graph.AppGraph {
    public Provider driverServices;
    public AnalyticsConfig analyticsConfig;
    public Provider configSource;
    public Provider repository;
    /** An app.mvi.ViewHost. */
    public Object viewHost;

    @SuppressWarnings("unchecked")
    public <T> T viewHost() {
        return (T) viewHost;
    }

    @Override
    public AnalyticsConfig analyticsConfig() {
        return analyticsConfig;
    }
}
