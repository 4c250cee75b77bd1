package app.geo;

/** The geometry helpers' single instance, as the offer handler reads it off GeoUtils. */
public final class GeoHelper {
    public static final GeoHelper INSTANCE = new GeoHelper();

    private GeoHelper() {
    }
}
