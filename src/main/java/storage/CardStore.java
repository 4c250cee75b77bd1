package storage;

import app.config.AnalyticsConfig;

/** The top-up screen's stored card settings, on the analytics config (app.feed.SettingsFeed is the credit screen's). */
public final class CardStore {
    public final AnalyticsConfig config;

    public CardStore(AnalyticsConfig config) {
        this.config = config;
    }
}
