package app.callbacks2;

import app.context.AppContext;
import app.data.OfferEvent;
import app.session.SessionManager2;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfferProbeTest {
    @Test
    public void incoming() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
        SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
        session.driverProfile = new model.DriverProfile();
        session.sessionMessage = new app.data.ContactDraft();
        long now = System.currentTimeMillis();
        OfferEvent e = new OfferEvent();
        e.id = 42; e.createdAt = now; e.expiresAt = now + 30000L; e.pickupTime = now + 600000L; e.pickupAddress = "Main St 1"; e.cost = 1250L;
        session.dispatch(e);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SCREENS " + activity.getHost().getScreens());
        IncomingOfferScreen s = (IncomingOfferScreen) activity.getHost().getScreens().get(activity.getHost().getScreens().size() - 1);
        System.out.println("PRESENTER " + s.presenter);
    }
}
