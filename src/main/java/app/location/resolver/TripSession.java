package app.location.resolver;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.location.PermissionRunnable;
import app.location.PermissionType;
import app.location.TripHost;
import app.processor.Processor;

import java.util.EnumSet;
import java.util.Set;

/**
 * Works out which location features the driver still has to resolve (the permission) and hands
 * them to the host screen with whether its secondary action shows; the permission is asked for
 * through the host.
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

    /** Checks the features again; with request set, asks for a missing permission through the host. */
    public void resolve(boolean request) {
        Context context = processor.context;
        Set<PermissionType> missing = EnumSet.noneOf(PermissionType.class);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            missing.add(PermissionType.LOCATION_PERMISSION);
        }
        if (request && !missing.isEmpty()) {
            host.requestLocationPermission((PermissionRunnable) processor.scheduler::request);
        }
        host.updateFeatures(missing, secondaryActionEnabled);
    }

}
