package app.events2;

/** Events of the call screens. */
public enum CallEventType {
    EXIT,
    CALL_WARNING_ACCEPTED
}
