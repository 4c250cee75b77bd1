/*
 * Holds the one analytics client given at construction; nothing here sends events itself.
 */
package app.tracking;

import app.trackingapi.AnalyticsClient;

/** The analytics side: its client. */
public final class AnalyticsComponent {
    public final AnalyticsClient client;

    public AnalyticsComponent(AnalyticsClient client) {
        this.client = client;
    }
}
