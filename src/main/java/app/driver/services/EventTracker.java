package app.driver.services;

/** Tracks analytics events. */
public interface EventTracker {
}
