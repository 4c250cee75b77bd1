package app.analytics;

/** The part of a screen's view model that reports what the driver does on it. */
public class AnalyticsTracker {
}
