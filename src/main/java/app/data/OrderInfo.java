package app.data;

/** What an offer tells about its trip: the pickup place and the vehicle asked for. */
public final class OrderInfo {
    public LocationInfo pickup;
    public VehicleInfo vehicle;
}
