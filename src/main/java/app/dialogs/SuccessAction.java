package app.dialogs;

/**
 * What the driver did in a success dialog.
 */
public enum SuccessAction {
    SUCCESS_CONFIRMED
}
