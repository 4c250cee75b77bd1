/*
 * Tests ScreenPresenter with kind 7 driving a hand-built home screen. setUp puts one view under
 * each tag the tests read back into a LinearLayout, then attaches the presenter to it. State
 * events are pushed through the states PublishSubject handed to the PresenterContext, with a
 * trampoline scheduler passed in. The tests expect views to be updated as soon as onNext returns.
 * Actions the presenter emits land in the actions list through the context's callback, so clicks
 * can be checked by type and payload.
 */
package app.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.events4.HomeAction;
import dialogs.SelectionDialog;
import domain.BlockReason;
import domain.DriverBlock;
import events.HomeEvent;
import events.HomeEventType;
import events.WorkStats;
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

/** The main (home) screen as ScreenPresenter kind 7 drives it: status, stats, block and SOS. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenPresenterTest {
    /**
     * Collects what the presenter emits; a test reads it after a click to see the action and its
     * payload.
     */
    private final List<Object> actions = new ArrayList<>();
    /**
     * Events pushed here reach the presenter as screen state; a PublishSubject delivers only
     * events sent after subscription, so the presenter must be attached before any onNext.
     */
    private final PublishSubject<Object> states = PublishSubject.create();
    private LinearLayout root;
    private Activity activity;
    private ScreenPresenter presenter;

    /**
     * Tags each view before adding it so the tests can find it with findViewWithTag.
     */
    private <T extends View> T add(T view, String tag) {
        view.setTag(tag);
        root.addView(view);
        return view;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        add(new CheckBox(activity), "statusControl");
        add(new Button(activity), "workingRadiusButton");
        add(new TextView(activity), "workTime");
        add(new TextView(activity), "workStats");
        add(new FrameLayout(activity), "blockPanel");
        add(new TextView(activity), "blockReason");
        add(new TextView(activity), "blockUntil");
        add(new Button(activity), "sosButton");
        activity.setContentView(root);
        PresenterContext context = new PresenterContext(activity, null, actions::add, qh.k.from(states),
                new qh.q_2(Schedulers.trampoline()));
        presenter = new ScreenPresenter(context, 7);
        // Attaching last means every tagged view is already in root when the presenter binds to
        // it.
        presenter.attach(root);
    }

    @Test
    public void goingOnlineChecksTheStatusAndATapAsksToGoOffline() {
        // ONLINE with true checks the status box and activates the working-radius button.
        states.onNext(new HomeEvent(HomeEventType.ONLINE, Boolean.TRUE));
        CheckBox status = root.findViewWithTag("statusControl");
        assertTrue(status.isChecked());
        assertTrue(root.findViewWithTag("workingRadiusButton").isActivated());

        // Tapping a checked status asks for the opposite status: one SWITCH_DRIVER_STATUS action
        // with payload FALSE.
        status.performClick();

        assertEquals(1, actions.size());
        // Fully qualified because two HomeEvent types are in play: events.HomeEvent carries
        // incoming state, app.events4.HomeEvent the emitted action.
        app.events4.HomeEvent action = (app.events4.HomeEvent) actions.get(0);
        assertEquals(HomeAction.SWITCH_DRIVER_STATUS, action.action);
        assertEquals(Boolean.FALSE, action.payload);
    }

    @Test
    public void workStatsShowTripsOnlyWhenThereAreAny() {
        View stats = root.findViewWithTag("workStats");
        // Zero trips hide the stats view, while the work time of 45 still shows in the time text.
        states.onNext(new HomeEvent(HomeEventType.WORK_STATS, new WorkStats(45, 0)));
        assertEquals(View.GONE, stats.getVisibility());
        assertTrue(((TextView) root.findViewWithTag("workTime")).getText().toString().contains("45"));

        states.onNext(new HomeEvent(HomeEventType.WORK_STATS, new WorkStats(45, 3)));
        assertEquals(View.VISIBLE, stats.getVisibility());
        // Three trips make the stats view visible and read "3 trips".
        assertEquals("3 trips", ((TextView) stats).getText().toString());
    }

    @Test
    public void aBlockShowsItsReasonAndNoBlockHidesThePanelKeepingTheTexts() {
        states.onNext(new HomeEvent(HomeEventType.DRIVER_BLOCK, new DriverBlock(0L, BlockReason.TOO_MANY_CANCELLATIONS)));
        View panel = root.findViewWithTag("blockPanel");
        TextView reason = root.findViewWithTag("blockReason");
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Blocked for too many cancellations", reason.getText().toString());

        // A null block hides the panel but leaves the earlier reason text in place.
        states.onNext(new HomeEvent(HomeEventType.DRIVER_BLOCK, null));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("Blocked for too many cancellations", reason.getText().toString());
    }

    @Test
    public void theSosButtonStartsHiddenAndASentSosIsConfirmedInADialog() {
        // The SOS button is hidden before any event arrives.
        assertEquals(View.GONE, root.findViewWithTag("sosButton").getVisibility());
        states.onNext(new HomeEvent(HomeEventType.SOS_ACTIVE, Boolean.FALSE));
        assertFalse(root.findViewWithTag("sosButton").isActivated());

        states.onNext(new HomeEvent(HomeEventType.SOS_SENT, null));
        // The confirmation dialog is reached as the current dialog of the presenter's view, and
        // its first action button reads "Got it".
        SelectionDialog dialog = (SelectionDialog) presenter.view.dialogs.current;
        assertEquals("SOS", dialog.title);
        assertEquals("Your SOS request was sent.", dialog.message);
        assertEquals("Got it", dialog.actions.get(0).text.text);
    }
}
