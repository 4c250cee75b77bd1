package graph;

import app.config.AnalyticsConfig;

/** The app-wide parts a screen reads its analytics settings from (app.core.AppComponent is one). */
public interface AppGraph {
    AnalyticsConfig analyticsConfig();
}
