package app.events2;

/** Choices of the logout dialog. */
public enum LogoutAction {
    EXIT,
    LOGOUT_ACCOUNT
}
