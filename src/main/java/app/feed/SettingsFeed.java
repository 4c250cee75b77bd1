package app.feed;

import app.config.AnalyticsConfig;

/** The settings the credit screen reads and clears (the stored payment order), on the analytics config. */
public final class SettingsFeed {
    public final AnalyticsConfig config;

    public SettingsFeed(AnalyticsConfig config) {
        this.config = config;
    }
}
