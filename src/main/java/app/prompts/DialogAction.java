package app.prompts;

/**
 * What the driver chose in a prompt dialog.
 */
public enum DialogAction {
    SHOW_APP_SETTINGS,
    PENDING_CARD_AGREED,
    EXIT
}
