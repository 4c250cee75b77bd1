package app.data;

/** How an account update failed, as the screens report it. */
public enum AccountError {
    REQUEST_FAILED,
    CONNECTION
}
