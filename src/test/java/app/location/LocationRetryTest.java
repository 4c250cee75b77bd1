/*
 * Checks that Registry retries a failed location request and, once the retries are used up, hands
 * the client's last known location to its callback. A dynamic proxy implements
 * FusedLocationProviderClient: every location request fails, getLastLocation returns a fixed
 * location, and any other call returns a completed task with null.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationRetryTest {
    @Test
    public void failedRequestIsRetriedFiveTimesAndLastKnownLocationIsHandedOn() {
        // Counts requestLocationUpdates calls, including the retries.
        AtomicInteger requests = new AtomicInteger();
        Location last = new Location("fused");
        last.setLatitude(52.5);
        last.setLongitude(13.4);
        FusedLocationProviderClient client = (FusedLocationProviderClient) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "requestLocationUpdates":
                            requests.incrementAndGet();
                            return Tasks.forException(new IllegalStateException("no provider"));
                        case "getLastLocation":
                            return Tasks.forResult(last);
                        default:
                            return Tasks.forResult(null);
                    }
                });
        List<Location> fixes = new ArrayList<>();
        // Each location the registry hands on is appended to fixes.
        Registry registry = new Registry(client, fixes::add, 5_000L);

        registry.start();
        // Drains the main looper, so callbacks queued by start run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The first request and five retries; the sixth failure only logs.
        assertEquals(6, requests.get());
        // Exactly one location reaches the callback, with the coordinates set on last above.
        assertEquals(1, fixes.size());
        assertEquals(52.5, fixes.get(0).getLatitude(), 0.0);
        assertEquals(13.4, fixes.get(0).getLongitude(), 0.0);
    }
}
