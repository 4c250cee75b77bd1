/*
 * Builds DriverOnTheWayActivity through the full Robolectric lifecycle and checks three things.
 * Its map is already loaded, so a map request is answered at once. Both sheet containers are
 * inflated. After the screen is paused and stopped, the bottom sheet view is still visible once
 * the main looper has run past the banner's hide delay.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.driver.ui.OnTheWayAnimatedView;
import com.lanviren.taxi.driver.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OnTheWayScreenTest {

    @Test
    public void screenShowsMapAndSheetsAndItsStopDropsTheBannersHide() {
        ActivityController<DriverOnTheWayActivity> controller = Robolectric.buildActivity(DriverOnTheWayActivity.class).setup();
        DriverOnTheWayActivity activity = controller.get();

        // The map is ready, so a map request runs at once.
        assertNotNull(activity.getMapFragment().getMap());
        // The lambda can only change an element of an effectively final array. Checking it right
        // after requestMap returns shows the callback ran synchronously, not later on the looper.
        boolean[] ready = {false};
        activity.requestMap(map -> ready[0] = true);
        assertTrue(ready[0]);

        assertNotNull(activity.findViewById(R.id.sheetContainer1));
        assertNotNull(activity.findViewById(R.id.sheetContainer2));

        // Stopping the screen drops the banner's pending hide (its 5.8 s hide: TripScreensTest).
        View banner = activity.getBottomSheetView();
        OnTheWayAnimatedView animated = new OnTheWayAnimatedView(activity);
        animated.setVisible(true);
        controller.pause().stop();
        // 6,000 ms is past the 5.8 s hide, so any hide still queued on the main looper would have
        // run before the visibility check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6_000));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
