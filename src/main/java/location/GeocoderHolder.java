package location;

import android.location.Geocoder;

/** Holds the geocoder addresses are looked up with. */
public final class GeocoderHolder {
    public final Geocoder geocoder;

    public GeocoderHolder(Geocoder geocoder) {
        this.geocoder = geocoder;
    }
}
