package app.location;

import android.location.Location;
import android.os.Looper;

import app.logging.Logger2;
import app.telemetry.ActivityLifecycle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;

/**
 * Asks the fused location provider for the driver's location and hands each fix to its listener.
 * A failed update request is retried by LocationListener; the last known location is asked for too.
 */
public final class Registry {
    /** Where the fixes go. */
    public interface Listener {
        void onLocation(Location location);
    }

    public final FusedLocationProviderClient client;
    public final Listener listener;
    public final Logger2 logger = Logger2.forClass(Registry.class);
    public final LocationRequest request;
    public byte retryCount;

    public final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null) {
                listener.onLocation(ActivityLifecycle.toEvent(location));
            }
        }
    };

    public Registry(FusedLocationProviderClient client, Listener listener, long intervalMillis) {
        this.client = client;
        this.listener = listener;
        this.request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis).build();
    }

    /** Starts the updates and hands on the last known location. */
    public void start() {
        retryCount = 0;
        client.getLastLocation()
                .addOnSuccessListener(new LocationListener(this, 1))
                .addOnFailureListener(new LocationListener(this, 2));
        requestUpdates();
    }

    public void requestUpdates() {
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                .addOnFailureListener(new LocationListener(this, 0));
    }
}
