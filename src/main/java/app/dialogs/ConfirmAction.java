package app.dialogs;

/**
 * What the driver confirmed in a confirmation dialog.
 */
public enum ConfirmAction {
    CONFIRM_CALL
}
