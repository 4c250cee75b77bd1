package app.reporting;

import app.analytics.AnalyticsConfig;

/** Builds reports for the analytics config. */
public final class ReportBuilder {
    public final AnalyticsConfig config;

    public ReportBuilder(AnalyticsConfig config) {
        this.config = config;
    }
}
