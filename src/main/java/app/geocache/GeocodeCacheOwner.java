package app.geocache;

/** Owner of the geocode results cache. */
public final class GeocodeCacheOwner {
    public final Object holder;

    public GeocodeCacheOwner(Object holder) {
        this.holder = holder;
    }
}
