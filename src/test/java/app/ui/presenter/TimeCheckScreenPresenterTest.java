package app.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.events.TimeSettingsEvent;
import app.events.TimeSettingsStateEvent;
import app.events4.TimeVerificationAction;
import app.events4.TimeVerificationEvent;
import events.ServerTime;
import app.events.TimeZoneEvent;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import mvp.PresenterContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The clock check screen (ScreenPresenter kind 16): where the time comes from, server time, the checks. */
@RunWith(RobolectricTestRunner.class)
public class TimeCheckScreenPresenterTest {
    private final List<Object> actions = new ArrayList<>();
    private final PublishSubject<Object> states = PublishSubject.create();
    private LinearLayout root;

    private <T extends View> T add(T view, String tag) {
        view.setTag(tag);
        root.addView(view);
        return view;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        add(new TextView(activity), "sourceLabel");
        add(new TextView(activity), "statusControl");
        add(new TextView(activity), "timeZoneLabel");
        add(new Button(activity), "end");
        add(new Button(activity), "verifyButton");
        add(new Button(activity), "settingsButton");
        activity.setContentView(root);
        PresenterContext context = new PresenterContext(activity, null, actions::add, qh.k.from(states),
                new qh.q_2(Schedulers.trampoline()));
        new ScreenPresenter(context, 16).attach(root);
    }

    private void send(TimeSettingsEvent type, Object payload) {
        states.onNext(new TimeSettingsStateEvent(type, payload));
    }

    @Test
    public void theTimeSourceAndTheServerTimeAreShownAndANullServerTimeHidesIt() {
        send(TimeSettingsEvent.values()[0], TimeZoneEvent.TIME_AND_TIMEZONE);
        assertEquals("Time is set manually", ((TextView) root.findViewWithTag("sourceLabel")).getText().toString());

        TextView serverTime = root.findViewWithTag("statusControl");
        send(TimeSettingsEvent.values()[1], new ServerTime(0L, 0L));
        assertEquals(View.VISIBLE, serverTime.getVisibility());
        assertTrue(serverTime.getText().toString().startsWith("Server time: "));

        send(TimeSettingsEvent.values()[1], null);
        assertEquals(View.GONE, serverTime.getVisibility());
        assertEquals("", serverTime.getText().toString());
    }

    @Test
    public void showingThePhoneTimeStopsTheVerifyButtonAndItsTapsBecomeActions() {
        Button verify = root.findViewWithTag("verifyButton");
        verify.performClick();
        assertEquals(TimeVerificationAction.VERIFY_TIME, ((TimeVerificationEvent) actions.get(0)).action);

        send(TimeSettingsEvent.values()[4], Boolean.TRUE);
        assertFalse(verify.isClickable());
        assertTrue(root.findViewWithTag("end").isActivated());
        verify.performClick();
        assertEquals(1, actions.size());

        root.findViewWithTag("settingsButton").performClick();
        assertEquals(TimeVerificationAction.OPEN_TIME_SETTINGS, ((TimeVerificationEvent) actions.get(1)).action);
    }
}
