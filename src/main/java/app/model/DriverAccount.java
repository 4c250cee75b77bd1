package app.model;

/** The driver's account as the session keeps it, for the screen that shows the driver's info. */
public final class DriverAccount {
}
