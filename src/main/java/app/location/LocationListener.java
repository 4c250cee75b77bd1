/*
 * A single listener class that handles several Google Play services location callbacks for a
 * Registry, with kind choosing the behaviour. On success, kind 1 converts a non-null Location with
 * ActivityLifecycle.toEvent and passes it to the registry's listener, and other kinds call the
 * registry's start. On failure, kind 2 logs at debug level and other kinds retry requestUpdates up
 * to a limit. accept logs an error from a stream.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.loglevel.LogLevel;
import app.logging.Logger2;

import app.telemetry.ActivityLifecycle;

import th.f_2;

public final class LocationListener implements f_2, OnSuccessListener, OnFailureListener {
    public final int kind;
    public final Registry owner;

    public LocationListener(Registry registry, int i) {
        this.kind = i;
        this.owner = registry;
    }

    @Override // th.f_2
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.owner.logger.error("FusedLocationProviderClient connectionPossibleCRx exception.", th);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        int i = this.kind;
        Registry registry = this.owner;
        switch (i) {
            default:
                // Retry the update request a few times before reporting an error.
                byte b = registry.retryCount;
                // The old value is tested after the increment. With retryCount at 0, failures that
                // see 0 to 4 retry, five retries in all, and the sixth failure only logs an error.
                registry.retryCount = (byte) (b + 1);
                if (b < 5) {
                    registry.logger.log(LogLevel.INFO, e, "FusedLocationProviderClient requestLocationUpdates exception.");
                    registry.requestUpdates();
                    return;
                }
                registry.logger.error("FusedLocationProviderClient requestLocationUpdates exception.", e);
                return;
            case 2:
                registry.getClass();
                Logger2 logger = registry.logger;
                logger.debug("FusedLocationProviderClient getLastLocation exception. Cause = " + e.getCause());
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                Location location = (Location) obj;
                Registry registry = this.owner;
                // A null Location is dropped without calling the listener.
                if (location != null) {
                    registry.listener.onLocation(ActivityLifecycle.toEvent(location));
                    return;
                }
                registry.getClass();
                return;
            default:
                this.owner.start();
                return;
        }
    }
}
