package app.dialogs;

/**
 * What the driver asked for on the documents and settings screens.
 */
public enum QueryMode {
    GOTO_APP_SETTINGS,
    SHOW_DOCUMENT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_DOCUMENT,
    LOGOUT_CONFIRMED
}
