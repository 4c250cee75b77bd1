package app.dialogs;

/**
 * What the driver chose in the call warning dialog.
 */
public enum CallAction {
    CALL_WARNING_ACCEPTED
}
