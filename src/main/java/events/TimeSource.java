package events;

/** Where the phone takes its time from. */
public enum TimeSource {
    AUTOMATIC,
    MANUAL
}
