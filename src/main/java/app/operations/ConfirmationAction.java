package app.operations;

/** The operations an info screen offers. */
public enum ConfirmationAction {
    OK
}
