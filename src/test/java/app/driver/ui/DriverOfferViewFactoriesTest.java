package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.view.binding.Coordinator;
import app.view.binding.LayoutHolder;

import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The instant offer screen's view handles, built by DriverInstantOfferViewFactory, and the slider's text binding. */
@RunWith(RobolectricTestRunner.class)
public class DriverOfferViewFactoriesTest {
    @Test
    public void instantOfferHandlesReachTheirViews() {
        DriverInstantOfferActivity activity = Robolectric.buildActivity(DriverInstantOfferActivity.class).setup().get();
        Coordinator title = (Coordinator) new DriverInstantOfferViewFactory(activity, 0).invoke();
        title.setValue("42");
        assertEquals("42", ((TextView) activity.findViewById(2131297144)).getText().toString());

        // Kind 2's layout is hidden with the visibility it was given (8, GONE).
        LayoutHolder holder = (LayoutHolder) new DriverInstantOfferViewFactory(activity, 2).invoke();
        holder.setVisible(false);
        assertEquals(View.GONE, activity.findViewById(2131297156).getVisibility());
        assertFalse(holder.isVisible());
        holder.setVisible(true);
        assertTrue(holder.isVisible());
    }
}
