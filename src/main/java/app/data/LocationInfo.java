package app.data;

/** A place of an order as the offer screen shows it: its address text. */
public final class LocationInfo {
    public final String address;

    public LocationInfo(String address) {
        this.address = address;
    }
}
