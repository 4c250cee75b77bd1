package app.data;

/** What the driver's company asks of the driver's profile. */
public final class DriverProfile {
    public boolean photoRequired;
}
