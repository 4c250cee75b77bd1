package app.data;

/** The driver's profile (message id 405) under the name the vehicle screen reads what the company asks (photoRequired). */
public final class DriverProfile extends model.DriverProfile {
}
