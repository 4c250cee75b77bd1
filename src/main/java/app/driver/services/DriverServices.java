package app.driver.services;

/** The driver's services, as the payment repository is given them. */
public final class DriverServices {
}
