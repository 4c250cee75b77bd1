package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.map.DriverMapFragmentNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The preorder offer screen as DriverMapBaseActivity builds it from its screen config. */
@RunWith(RobolectricTestRunner.class)
public class DriverPreorderOfferActivityTest {
    @Test
    public void buildsTheOfferScreenAroundTheMap() {
        DriverPreorderOfferActivity activity = Robolectric.buildActivity(DriverPreorderOfferActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The config's header layout was inflated into the stub.
        assertNotNull(activity.findViewById(R.id.preorder_time));
        // The timer text is capped at 20% (landscape) or 40% (portrait) of the screen width.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        int cap = width > height ? width * 2 / 10 : width * 4 / 10;
        assertEquals(cap, ((TextView) activity.findViewById(R.id.timer_text)).getMaxWidth());

        // A map callback is answered with the screen's map fragment.
        List<Object> maps = new ArrayList<>();
        activity.setMapCallback(maps::add);
        assertEquals(1, maps.size());
        assertTrue(maps.get(0) instanceof DriverMapFragmentNew);

        // The overlay is shown while the dialog view has no width.
        activity.findViewById(R.id.map_layer_container).getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, activity.findViewById(2131297216).getVisibility());
    }
}
