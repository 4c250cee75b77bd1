/*
 * Lists the events that can cause collected telemetry to be flushed.
 */
package app.telemetry;

public enum FlushTrigger {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
