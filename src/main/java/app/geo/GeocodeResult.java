/*
 * Holds an address found for a position, together with that position's latitude and longitude, all
 * stored as given.
 */
package app.geo;

/** An address found for a position. */
public final class GeocodeResult {
    public final String address;
    public final double latitude;
    public final double longitude;

    public GeocodeResult(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
