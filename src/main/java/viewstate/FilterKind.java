package viewstate;

/**
 * States and events the chat screen's presenter sends its view.
 */
public enum FilterKind {
    SET_RECIPIENT_TYPE,
    SHOW_MESSAGES,
    SHOW_PROGRESS,
    CLEAR_INPUT,
    SHOW_MAX_MESSAGES_LIMIT_ERROR
}
