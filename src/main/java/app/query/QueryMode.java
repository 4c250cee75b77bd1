package app.query;

/**
 * What the driver asked for on the settings and documents screens. The settings screen reads the
 * ordinals: 0 back, 10 close, 11 drop the new documents; CUSTOM carries another event as its value.
 */
public enum QueryMode implements app.events.ImageActionType {
    EXIT,
    GOTO_APP_SETTINGS,
    SHOW_DOCUMENT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_DOCUMENT,
    LOGOUT_CONFIRMED,
    SET_DOCUMENT_IMAGE,
    EDIT_IMAGE,
    SET_IMAGE,
    FOCUS_CHANGED,
    CLOSE,
    CLEAR_NEW_DOCUMENTS,
    CUSTOM
}
