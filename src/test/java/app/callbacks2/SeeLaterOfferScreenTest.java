package app.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.actions.OfferTask;
import app.booking.PreBookingPresenter;
import app.booking.PreBookingState;
import app.context.AppContext;
import app.domain.Offer;
import app.events.EventWrapperG;
import app.events.EventWrapperP;
import app.events.EventWrapperR;
import app.events.OfferEstimationEvent;
import app.events.OfferExitEvent;
import app.events.OfferSoundEvent;
import app.events4.CreditCardAction;
import app.events4.GenericExitEvent;
import app.events4.OfferDecision;
import app.events4.OfferDecisionEvent;
import app.jobs.JobErrorHandler;
import app.model.AccountId;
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
    private final DriverMainActivity main = Robolectric.buildActivity(DriverMainActivity.class).setup().get();

    private SeeLaterOfferScreen openOffer() {
        ActionRunner runner = ((SessionComponents) app.appContext().sessionComponents).screens.runner;
        long now = System.currentTimeMillis();
        Offer offer = new Offer("9", now + 3_600_000L);
        offer.accountId = new AccountId(9L);
        offer.startTime = now;
        offer.endTime = now + 60_000L;
        // As PreordersPresenter opens an offer job: its screen factory and the pre-order offer opener (26).
        runner.run(null, new OfferTask(runner, offer, 0), new JobErrorHandler(runner, 26)).i();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DriverPreorderOfferActivity.class.getName(), started.getComponent().getClassName());
        DriverPreorderOfferActivity activity = Robolectric.buildActivity(DriverPreorderOfferActivity.class, started).setup().get();
        return (SeeLaterOfferScreen) activity.getScreen();
    }

    private static void decide(SeeLaterOfferScreen screen, OfferDecision decision) {
        screen.onEvent((app.view.UiEvent) new GenericExitEvent(CreditCardAction.CUSTOM, new OfferDecisionEvent(decision, null)));
    }

    @Test
    public void acceptAsksForThePickupTimeRejectCancelsSeeLaterOnlyCloses() {
        SeeLaterOfferScreen screen = openOffer();
        assertTrue(screen.states.containsKey(OfferSoundEvent.PLAY_SOUND));
        decide(screen, OfferDecision.ACCEPT_OFFER);
        assertTrue(screen.pending);
        assertEquals(OfferEstimationEvent.SHOW_SELECT_TIME_DIALOG, ((EventWrapperR) screen.states.get(OfferSoundEvent.CUSTOM)).type);

        decide(screen, OfferDecision.SEE_LATER);
        assertTrue(screen.isClosing());
        assertFalse(((Offer) screen.data).released);

        SeeLaterOfferScreen second = openOffer();
        decide(second, OfferDecision.REJECT_OFFER);
        assertTrue(((Offer) second.data).released);
        assertTrue(second.isClosing());
    }

    @Test
    public void seeLaterShowsEitherTheTextButtonOrTheArrow() {
        SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
        PreBookingPresenter presenter = new PreBookingPresenter(new app.mvi.ViewHost() {
            public AppContext appContext() { return app.appContext(); }
            public Object host() { return main; }
            public app.ride.RideContext rideContext() { return session.context; }
            public disposal.DisposableBag disposables() { return new disposal.DisposableBag(); }
        });
        PreBookingState state = (PreBookingState) presenter.state;
        for (boolean full : new boolean[] {true, false}) {
            presenter.onEvent(new EventWrapperG(OfferSoundEvent.CUSTOM, new EventWrapperP(OfferExitEvent.SHOW_SEE_LATER_AS_FULL_BUTTON, full)));
            assertEquals(full, state.seeLaterButton.visible);
            assertEquals(!full, state.seeLaterIcon.visible);
        }
    }
}
