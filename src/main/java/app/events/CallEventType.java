package app.events;

/** What the driver does on the code-verification screen. */
public enum CallEventType {
    EXIT,
    NO_CODE,
    CODE_CHANGED,
    AGREE_TO_MERGE
}
