package app.platform;

/** Where analytics events go. */
public interface TelemetryClient {
}
