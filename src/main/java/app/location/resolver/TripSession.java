package app.location.resolver;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.location.LocationStatusSource;
import app.location.PermissionRunnable;
import app.locationstate.LocationRequirement;
import app.location.TripHost;
import app.processor.Processor;

import java.util.EnumSet;
import java.util.Set;

/**
 * Works out which location features the driver still has to resolve (permission, service, GPS) and hands
 * them to the host screen with whether its secondary action shows, or closes it once none is; the permission
 * is asked for through the host.
 */
public final class TripSession {
    public final TripHost host;
    public final Processor processor;
    public final boolean blocking;
    public boolean secondaryActionEnabled;

    public TripSession(TripHost host, Processor processor, boolean blocking) {
        this.host = host;
        this.processor = processor;
        this.blocking = blocking;
    }

    /** Checks the features again; with request set, asks for a missing permission through the host; with none missing, leaves it. */
    public void resolve(boolean request) {
        Set<LocationRequirement> missing = missing(processor.context);
        if (missing.isEmpty()) {
            // Nothing left to resolve: the screen closes, and the screen that asked for it hears so.
            host.navigateBack();
            return;
        }
        if (request && missing.contains(LocationRequirement.LOCATION_PERMISSION)) {
            host.requestLocationPermission((PermissionRunnable) processor.scheduler::request);
        }
        host.updateFeatures(missing, secondaryActionEnabled);
    }

    /** What the app still needs to locate the driver: the permission, the location service, GPS. */
    public static Set<LocationRequirement> missing(Context context) {
        Set<LocationRequirement> missing = EnumSet.noneOf(LocationRequirement.class);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            missing.add(LocationRequirement.LOCATION_PERMISSION);
        }
        LocationStatusSource status = new LocationStatusSource(context);
        if (!androidx.core.location.LocationManagerCompat.isLocationEnabled(status.locationManager)) {
            missing.add(LocationRequirement.LOCATION_SERVICE);
        }
        if (!status.isGpsEnabled()) {
            missing.add(LocationRequirement.LOCATION_BY_GPS);
        }
        return missing;
    }
}
