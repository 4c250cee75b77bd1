package actions;

/** What the driver does on the chat screen, in the order the presenter switches on. */
public enum ChatActionType {
    TEXT_CHANGED,
    VALIDATION_ERROR,
    SEND_MESSAGE,
    CLOSE
}
