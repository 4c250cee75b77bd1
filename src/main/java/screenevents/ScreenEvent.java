package screenevents;

/** What the documents screen tells its view. */
public enum ScreenEvent {
    SHOW_DOCUMENTS,
    SET_EDIT_MODE,
    SHOW_BACK_AS_CROSS,
    CUSTOM
}
