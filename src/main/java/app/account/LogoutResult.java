package app.account;

/** What the backend answered to the driver's log out of the account. */
public final class LogoutResult {
}
