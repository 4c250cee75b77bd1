package app.geocoding;

import app.dto.GeoPoint;
import app.logging.Logger2;
import io.reactivex.rxjava3.core.Single;

/** Geocodes points on the platform; the fallback geocoder answers when that fails. */
public final class GeocodingService {
    public final Logger2 logger = Logger2.forClass(GeocodingService.class);
    public final Geocoder fallback;

    public GeocodingService(Geocoder fallback) {
        this.fallback = fallback;
    }

    /** Finds the address of a point. */
    public interface Geocoder {
        Single<Object> geocode(GeoPoint point);
    }
}
