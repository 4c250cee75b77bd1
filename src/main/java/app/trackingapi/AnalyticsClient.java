package app.trackingapi;

/** Sends analytics events. */
public interface AnalyticsClient {
    void send(String event, java.util.Map<String, Object> params);
}
