/*
 * Keys geocoding requests by value. Two requests are equal when their points have the same
 * latitude and longitude and their locales are equal.
 */
package app.geocoding;

import app.dto.GeoPoint;
import java.util.Locale;
import java.util.Objects;

/** A geocoding request: the point and the language of the answer. */
public final class GeocodeRequest {
    public final GeoPoint point;
    public final Locale locale;

    public GeocodeRequest(GeoPoint point, Locale locale) {
        this.point = point;
        this.locale = locale;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeocodeRequest)) {
            return false;
        }
        GeocodeRequest other = (GeocodeRequest) o;
        // Coordinates are compared with exact double equality, and no other part of the point is
        // compared.
        return other.point.latitude == point.latitude && other.point.longitude == point.longitude
                && Objects.equals(other.locale, locale);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares.
        return Objects.hash(point.latitude, point.longitude, locale);
    }
}
