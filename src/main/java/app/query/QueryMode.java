package app.query;

/**
 * What the driver asked for on the settings and documents screens. The settings screen reads the
 * ordinals: 0 back, 10 close, 11 drop the new documents; CUSTOM carries another event as its value.
 * 1-9 are the image picker's (1 select: no image yet, 2 edit, 5 show the image, 6 obtained, 7 delete).
 */
public enum QueryMode implements app.events.ImageActionType {
    EXIT,
    SET_IMAGE,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    LOGOUT_CONFIRMED,
    SHOW_DOCUMENT_IMAGE,
    SET_DOCUMENT_IMAGE,
    DELETE_DOCUMENT,
    GOTO_APP_SETTINGS,
    FOCUS_CHANGED,
    CLOSE,
    CLEAR_NEW_DOCUMENTS,
    CUSTOM
}
