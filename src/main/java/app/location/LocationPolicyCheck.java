package app.location;

/** The outcome of checking the location policy for the driver's orders: whether it is met. */
public final class LocationPolicyCheck implements PolicyEvent {
    public final boolean met;

    public LocationPolicyCheck(boolean met) {
        this.met = met;
    }
}
