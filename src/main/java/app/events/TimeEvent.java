/*
 * One constant, ENABLE_SET_TIME, the only time event.
 */
package app.events;

public enum TimeEvent {
    ENABLE_SET_TIME,
}
