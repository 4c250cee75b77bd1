package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import actions.SosAction;
import actions.SosActionType;
import com.lanviren.taxi.driver.R;
import core.AppComponent;
import core.AppContext;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SosScreenTest {

    @Test
    public void theMainNumberIsCalledWhenTheTimerRunsOutUnlessCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SosPresenter presenter = new SosPresenter(new AppContext(new AppComponent(app)), "112", "911");
        presenter.attach(() -> activity);
        assertEquals("911", ((TextView) activity.findViewById(R.id.sos_secondary_number)).getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.sos_timer)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:112", dial.getDataString());
        assertTrue(activity.isFinishing());

        SosPresenter cancelled = new SosPresenter(new AppContext(new AppComponent(app)), "112", "911");
        cancelled.handleAction(new SosAction(SosActionType.CANCEL, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
