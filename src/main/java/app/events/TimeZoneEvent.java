/*
 * Two modes: timezone alone, or time together with timezone.
 */
package app.events;

public enum TimeZoneEvent {
    TIMEZONE,
    TIME_AND_TIMEZONE
}
