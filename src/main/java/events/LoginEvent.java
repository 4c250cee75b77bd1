package events;

/** What happened in the sign-in flow. */
public enum LoginEvent {
    STARTED,
    CODE_SENT,
    SIGNED_IN,
    FAILED
}
