package app.state2;

/** What the settings and documents screen shows. */
public enum ViewKey {
    SHOW_BACK_AS_CROSS,
    SET_EDIT_MODE,
    SET_SAVE_MODE,
    SHOW_DOCUMENTS,
    ENABLE_SAVE,
    CONFIRM_LOGOUT
}
