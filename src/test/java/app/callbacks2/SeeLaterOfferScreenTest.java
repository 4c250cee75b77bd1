/*
 * Tests that an offer job run through the session's action runner starts
 * DriverPreorderOfferActivity, and that the screen and presenter behind that activity react to
 * decisions, lifecycle, server answers and time zone changes. Each test first calls openOffer,
 * which runs the job, reads the intent that the main activity recorded, and builds the offer
 * activity from it. The activity and its controller are then kept in fields, so later lifecycle
 * calls act on that activity. decide feeds a decision into the screen the same way the UI would,
 * and the tests then read the screen's states map or the PreBookingState.
 */
package app.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.actions.OfferTask;
import app.data.ActionResult;
import app.data.OfferAnswer;
import app.data.OfferEvent;
import app.model.ActionType;
import app.model.OrderRequest;
import java.util.ArrayList;
import java.util.List;
import app.booking.PreBookingPresenter;
import app.booking.PreBookingState;
import app.domain.Offer;
import app.events.OfferSoundEvent;
import app.events4.CreditCardAction;
import app.events4.GenericExitEvent;
import app.events4.OfferDecision;
import app.events4.OfferDecisionEvent;
import app.jobs.JobErrorHandler;
import app.session.SessionManager2;
import app.session.di.SessionComponents;
import app.ui.factory.ActionRunner;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pre-booking offer tapped in the pre-orders list opens the see-later offer screen on DriverPreorderOfferActivity. */
@RunWith(RobolectricTestRunner.class)
public class SeeLaterOfferScreenTest {
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    /**
     * The main activity is set up while the fields are initialised, so each test starts with it
     * created, started and resumed, and its shadow can record the activity that the offer job
     * starts.
     */
    private final org.robolectric.android.controller.ActivityController<DriverMainActivity> mainController = Robolectric.buildActivity(DriverMainActivity.class).setup();
    private final DriverMainActivity main = mainController.get();

    /**
     * Each openOffer call overwrites these two fields, so after a second open they point at the
     * newest offer activity.
     */
    private DriverPreorderOfferActivity activity;
    private org.robolectric.android.controller.ActivityController<DriverPreorderOfferActivity> controller;

    /**
     * Builds an offer that expires one minute after it was made, with its pickup one hour ahead;
     * the id 9 is the one the credit test's answer names.
     */
    private SeeLaterOfferScreen openOffer() {
        long now = System.currentTimeMillis();
        // A pre-booking offer as the session takes it from the server's offer message (402).
        OfferEvent pushed = new OfferEvent();
        pushed.id = 9L;
        pushed.preOrder = true;
        pushed.createdAt = now;
        pushed.expiresAt = now + 60_000L;
        pushed.pickupTime = now + 3_600_000L;
        return openOffer((Offer) pushed.toOffer());
    }

    private SeeLaterOfferScreen openOffer(Offer offer) {
        // The job is run on the session's own runner, so the offer activity is started from the
        // main activity.
        ActionRunner runner = ((SessionComponents) app.appContext().sessionComponents).screens.runner;
        // As PreordersPresenter opens an offer job: its screen factory and the pre-order offer opener (26).
        runner.run(null, new OfferTask(runner, offer, 0), new JobErrorHandler(runner, 26)).i();
        // Fails if the job started nothing or started a different activity.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DriverPreorderOfferActivity.class.getName(), started.getComponent().getClassName());
        // Built from the recorded intent, so the activity receives the extras the job put in it.
        controller = Robolectric.buildActivity(DriverPreorderOfferActivity.class, started).setup();
        activity = controller.get();
        return (SeeLaterOfferScreen) activity.getScreen();
    }

    /**
     * Wraps the decision in an OfferDecisionEvent inside a CUSTOM GenericExitEvent, the shape the
     * screen's onEvent takes, with no second payload.
     */
    private static void decide(SeeLaterOfferScreen screen, OfferDecision decision) {
        screen.onEvent((app.view.UiEvent) new GenericExitEvent(CreditCardAction.CUSTOM, new OfferDecisionEvent(decision, null)));
    }

    /** Closed with see later, the offer's ring stops as its activity goes. */
    @Test
    public void seeLaterStopsTheRingAsItsActivityGoes() {
        SeeLaterOfferScreen screen = openOffer();
        decide(screen, OfferDecision.SEE_LATER);
        // Cleared so the check below only sees the states that tearing the activity down records,
        // not the ones set by the decision.
        screen.states.clear();
        controller.pause().stop().destroy();
        assertEquals(Boolean.TRUE, screen.states.get(OfferSoundEvent.STOP_SOUND));
    }

    /** Left with back while its accept waits for dispatch's answer, the offer opened again is not shown working. */
    @Test
    public void anOfferLeftWhileItsAcceptWaitsOpensAgainUsable() {
        ((SessionManager2) app.appContext().sessionManager).onLinkChanged(message -> { });
        SeeLaterOfferScreen screen = openOffer();
        decide(screen, OfferDecision.ACCEPT_OFFER);
        // The accept marks the screen as working while it waits for dispatch's answer.
        assertEquals(Boolean.TRUE, screen.states.get(OfferSoundEvent.SET_WORKING));
        controller.pause().stop().destroy();
        // Pausing and resuming brings the main activity back to the front before the same offer is
        // opened a second time.
        mainController.pause().resume();
        // Reopens with the same Offer object and reads the new presenter's state, not the first
        // one's.
        PreBookingState state = (PreBookingState) ((PreBookingPresenter) openOffer((Offer) screen.data).createdView).state;
        assertTrue(state.acceptButton.enabled);
    }

    @Test
    public void itsPresenterShowsTheTimesAndTheArrow() {
        SeeLaterOfferScreen screen = openOffer();
        PreBookingPresenter presenter = (PreBookingPresenter) screen.createdView;
        // The presenter holds the very offer that the screen was opened with.
        assertEquals(screen.data, presenter.offerHolder.value);
        PreBookingState state = (PreBookingState) presenter.state;
        // The start and expiry labels are the offer's.
        assertNotNull(state.startLabel.value);
        assertTrue(state.startLabel.visible);
        // It runs out a minute after it was made.
        assertEquals("1 min", state.expiryLabel.value);
        // Opened from the list, the see-later control is the arrow, not the text button.
        assertTrue(state.seeLaterIcon.visible);
        assertFalse(state.seeLaterButton.visible);
    }

    /** Dispatch asks for credit after the accept: the add-card dialog shows on the activity, and its cancel reaches the offer. */
    @Test
    public void anAcceptThatNeedsCreditShowsTheAddCardDialogOnTheActivity() {
        SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
        // Gives the session a link callback that ignores every message.
        session.onLinkChanged(message -> { });
        SeeLaterOfferScreen screen = openOffer();
        decide(screen, OfferDecision.ACCEPT_OFFER);
        OfferAnswer answer = new OfferAnswer();
        answer.offerId = 9L;
        answer.code = ActionResult.Code.ADD_CREDIT;
        // The answer names offer 9 and asks for credit, which is the case that makes the add-card
        // dialog appear.
        session.dispatch(answer);
        PreBookingPresenter presenter = (PreBookingPresenter) screen.createdView;
        android.app.AlertDialog shown = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown != null && shown.isShowing());
        assertEquals(presenter.strings().addCardTitle(), shadowOf(shown).getTitle().toString());
        shown.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so that the work posted by the cancel runs before the dialog slot
        // is checked for null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, ((PreBookingState) presenter.state).dialog.current);
    }

    @Test
    public void aTimeZoneChangeOnTheDeviceShowsTheStartTimeInTheNewZone() {
        // The default zone is saved here and restored in finally, so that other tests still run in
        // the zone they expect.
        java.util.TimeZone before = java.util.TimeZone.getDefault();
        try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
            SeeLaterOfferScreen screen = openOffer();
            PreBookingState state = (PreBookingState) ((PreBookingPresenter) screen.createdView).state;
            Object shownInUtc = state.startLabel.value;
            // The driver crosses into another zone: the system says so.
            java.util.TimeZone tokyo = java.util.TimeZone.getTimeZone("Asia/Tokyo");
            java.util.TimeZone.setDefault(tokyo);
            // Only the broadcast tells the app about the zone change; idling the looper then
            // delivers it to the receivers.
            app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The expected text uses the same style as the label: medium date, short time, the
            // default locale, and Tokyo's zone.
            java.text.DateFormat inTokyo = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT, java.util.Locale.getDefault());
            inTokyo.setTimeZone(tokyo);
            assertEquals(inTokyo.format(((Offer) screen.data).startTime()), state.startLabel.value);
            // UTC and Tokyo are nine hours apart, so the label must differ from the one shown
            // before the change.
            assertFalse(shownInUtc.equals(state.startLabel.value));
        } finally {
            java.util.TimeZone.setDefault(before);
        }
    }
}
