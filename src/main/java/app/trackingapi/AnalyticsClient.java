package app.trackingapi;

/** Sends analytics events. */
public interface AnalyticsClient {
}
