package events;

/** What the start screen shows: options, loading, second button hidden. */
public enum StartEventType {
    SET_OPTIONS,
    SET_LOADING,
    HIDE_SECOND_BUTTON
}
