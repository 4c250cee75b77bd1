/*
 * Checks that the camera refresher on the driver's on-the-way screen steps the map's zoom down by
 * one per run and schedules itself again 250 ms later on the main looper. The activity is built
 * and the main looper drained so the map starts. The test then reads the renderer behind the map
 * view and counts its camera updates.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.map.view.MapDelegateWrapper;
import app.maps.internal.CircleDelegate;
import com.google.android.gms.maps.internal.MapRenderer;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapCameraRefresherTest {

    @Test
    public void onTheWayMapZoomsOutAndAgainEvery250Ms() {
        DriverOnTheWayActivity activity = Robolectric.buildActivity(DriverOnTheWayActivity.class).setup().get();
        // Runs the callbacks posted during setup, so the checks below see a started map.
        shadowOf(Looper.getMainLooper()).idle();

        // The map was started once its view was laid out (LayoutReadyCallback).
        assertTrue(activity.getMapFragment().getMapStarted());
        MapDelegateWrapper map = activity.getMapFragment().etaView;
        assertNotNull(map);
        MapRenderer renderer = (MapRenderer) ((CircleDelegate) map.delegate).remote;
        // The starting zoom, so each step is checked as a difference from it.
        float zoom = renderer.zoom;

        new MapCameraRefresher(activity, 1).run();
        assertEquals(1, renderer.cameraUpdates.size());
        assertEquals(zoom - 1f, renderer.zoom, 0f);

        // Advancing the clock by exactly 250 ms runs the rescheduled step once: two updates, and
        // the zoom two below the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(2, renderer.cameraUpdates.size());
        assertEquals(zoom - 2f, renderer.zoom, 0f);
    }
}
