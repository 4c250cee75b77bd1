package app.location;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the device's GPS and network location providers are on, read at call time.
 */
public final class LocationStatusSource {
    public final LocationManager locationManager;

    public LocationStatusSource(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public final boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public final boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
