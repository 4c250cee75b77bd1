package app.dialogs;

/**
 * What the driver did during card 3-D Secure checking.
 */
public enum ThreeDsAction {
    CANCEL_3DS
}
