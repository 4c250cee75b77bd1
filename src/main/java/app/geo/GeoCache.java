package app.geo;

import java.util.Optional;

/** The geocode result kept for a place, if one is cached. */
public final class GeoCache {
    public final Optional<GeocodeResult> cached;

    public GeoCache(Optional<GeocodeResult> cached) {
        this.cached = cached;
    }
}
