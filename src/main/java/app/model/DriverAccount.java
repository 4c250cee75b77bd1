package app.model;

/**
 * The driver's account as the session keeps it, for the screen that shows the driver's info: its
 * personal info (the user info screen takes it as one).
 */
public final class DriverAccount extends app.account.UserInfo {
}
