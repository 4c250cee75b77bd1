package geo;

/** A box's extent in degrees: latitude span and longitude span. */
public final class Dimensions {
    public final double latSpan;
    public final double lngSpan;

    public Dimensions(double latSpan, double lngSpan) {
        this.latSpan = latSpan;
        this.lngSpan = lngSpan;
    }
}
