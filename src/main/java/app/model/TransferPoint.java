package app.model;

import android.location.Location;

/**
 * One stop of a trip; location is null when the stop has no address on the map.
 */
public final class TransferPoint {
    public final String address;
    public final Location location;

    public TransferPoint(String address, Location location) {
        this.address = address;
        this.location = location;
    }
}
