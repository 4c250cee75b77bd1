package app.dto;

/** The address found for a point. */
public final class GeocodeResult {
    public final String address;

    public GeocodeResult(String address) {
        this.address = address;
    }
}
