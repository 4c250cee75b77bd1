package app.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.data.DisposalState;
import app.data.OfferEvent;
import app.driver.services.BookingType;
import app.data.OrderStatus;
import app.data.OrderUpdate;
import app.events.OfferEstimationStateEvent;
import app.events.OfferEstimationEvent;
import app.events.OfferSoundEvent;
import app.events4.CreditCardAction;
import app.events4.EstimationOfferAction;
import app.events4.EstimationOfferEvent;
import app.events4.GenericExitEvent;
import app.model.AccountId;
import app.model.Event;
import app.model.TransferPoint;
import app.session.SessionManager2;
import app.session.di.SessionComponents;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An instant offer the dispatch server pushes (message 402) opens its offer screen on its activity over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class IncomingOfferScreenTest {
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    private final org.robolectric.android.controller.ActivityController<DriverMainActivity> main = Robolectric.buildActivity(DriverMainActivity.class).setup();
    private final DriverMainActivity activity = main.get();
    private final SessionManager2 session = (SessionManager2) app.appContext().sessionManager;

    private IncomingOfferScreen pushOffer(long id) {
        // The driver's profile and settings, as the server sends them on sign-in.
        session.activeTariff = new app.data.ConfigHolder();
        session.sessionMessage = new app.data.ContactDraft();
        session.dispatch(new model.DriverProfile());
        long now = System.currentTimeMillis();
        OfferEvent offer = new OfferEvent();
        offer.id = id;
        offer.createdAt = now;
        offer.expiresAt = now + 30_000L;
        offer.pickupTime = now + 600_000L;
        offer.pickupAddress = "Main St 1";
        session.dispatch(offer);
        List<Object> screens = openScreens();
        return (IncomingOfferScreen) screens.get(screens.size() - 1);
    }

    private final List<org.robolectric.android.controller.ActivityController<DriverInstantOfferActivity>> offerActivities = new java.util.ArrayList<>();

    /** The offer screens open now: each offer activity the app started is opened, one that finished goes (as the system destroys it). */
    private List<Object> openScreens() {
        for (android.content.Intent started; (started = org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity()) != null
                && started.getComponent().getClassName().equals(DriverInstantOfferActivity.class.getName()); ) {
            offerActivities.add(Robolectric.buildActivity(DriverInstantOfferActivity.class, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).setup());
        }
        offerActivities.removeIf(opened -> opened.get().isFinishing() && opened.pause().stop().destroy() != null);
        return offerActivities.stream().map(opened -> opened.get().getScreen()).collect(java.util.stream.Collectors.toList());
    }

    private void dispatch(long orderId, OrderStatus status) {
        OrderUpdate update = new OrderUpdate();
        update.orderId = new AccountId(orderId);
        update.status = status;
        session.dispatch(update);
    }

    /** A trip at the given status; no message names the order's stops, so its dropoff is set as they would. */
    private void startTripWithADropoff(long orderId, OrderStatus status) {
        dispatch(orderId, status);
        android.location.Location dropoff = new android.location.Location("order");
        dropoff.setLatitude(52.5);
        dropoff.setLongitude(13.4);
        activity.getHost().getRouter().activeOrder.transfers.add(new TransferPoint("Airport", dropoff));
    }

    private void send(EstimationOfferAction action, Object payload) {
        IncomingOfferScreen screen = (IncomingOfferScreen) openScreens().get(0);
        screen.onEvent((app.view.UiEvent) new GenericExitEvent(CreditCardAction.CUSTOM, new EstimationOfferEvent(action, payload)));
    }

    /** The ring the screen asks for as it enters, before its offer is shown (the presenter's pendingLoad), starts once the offer shows. */
    @Test
    public void aPushedOfferRingsAsItShows() {
        List<Object> rings = new java.util.ArrayList<>();
        ((SessionComponents) app.appContext().sessionComponents).settings.register(20, () -> new app.flow.FlowController() {
            public void start(BookingType type) { rings.add(type); }
            public void cancel() { }
        });
        pushOffer(53L);
        assertEquals(List.of(BookingType.INSTANT_BOOKING), rings);
    }

    /** The ETA dialog's cancel (EventSupplier 3, no event) only closes the dialog. */
    @Test
    public void cancelInTheEtaDialogClosesIt() {
        IncomingOfferScreen screen = pushOffer(48L);
        app.booking.InstantBookingState state = (app.booking.InstantBookingState) ((app.booking.InstantBookingPresenter) screen.createdView).state;
        state.acceptButton.click();
        state.dialog.choose(((app.dialog.ListRequest) state.dialog.current).cancel);
        assertEquals(null, state.dialog.current);
    }

    private DriverTimeInputActivity openTimeInput(long offerId) {
        pushOffer(offerId);
        send(EstimationOfferAction.OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE, null);
        // The time screen opens in its own activity.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(DriverTimeInputActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DriverTimeInputActivity.class, started).setup().get();
    }

    @Test
    public void aTimeTypedInMinutesOnTheTimeInputActivityIsSentInMilliseconds() {
        DriverTimeInputActivity input = openTimeInput(43L);
        // Its title (the set time screen's) stands above the minutes.
        assertEquals(input.getString(com.lanviren.taxi.driver.R.string.driver_set_time_title), ((android.widget.TextView) input.getWindow().getDecorView().findViewWithTag("title")).getText().toString());
        android.view.View submit = input.getWindow().getDecorView().findViewWithTag("submit");
        assertFalse(submit.isEnabled());
        // Typed minutes enable submit; submitting closes the screen.
        ((android.widget.EditText) input.findViewById(com.lanviren.taxi.driver.R.id.trackId)).setText("42");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertTrue(input.isFinishing());
        SessionComponents components = (SessionComponents) app.appContext().sessionComponents;
        assertEquals(Long.valueOf(42 * 60_000L), components.offerService.owner.gateway.estimations.get(new AccountId(43L)));
    }

    /** Rejecting the offer while its time screen is open answers no request of the time screen with the offer screen. */
    @Test
    public void rejectingTheOfferWhileItsTimeScreenIsOpenRaisesNoError() {
        List<Throwable> errors = new java.util.ArrayList<>();
        io.reactivex.rxjava3.functions.Consumer<? super Throwable> previous = io.reactivex.rxjava3.plugins.RxJavaPlugins.getErrorHandler();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            openTimeInput(45L);
            send(EstimationOfferAction.REJECT_OFFER, null);
            assertEquals(List.of(), errors);
            assertEquals(List.of(), openScreens());
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(previous);
        }
    }

    /** The minutes field takes 0 to 999 with no leading zero (SetTimePresenter's pattern). */
    @Test
    public void theTimeFieldTakesMinutesFrom0To999WithoutALeadingZero() {
        android.widget.EditText field = openTimeInput(44L).findViewById(com.lanviren.taxi.driver.R.id.trackId);
        field.setText("99");
        field.append("9");
        assertEquals("999", field.getText().toString());
        field.setText("0");
        field.append("7");
        assertEquals("0", field.getText().toString());
    }

    /** An offer shown while a trip runs marks the running order's dropoff on its map (OfferHandler kind 4). */
    @Test
    public void anOfferDuringATripMarksTheTripsDropoff() {
        startTripWithADropoff(46L, OrderStatus.STARTED);

        IncomingOfferScreen screen = pushOffer(47L);
        Event marked = screen.orderManager.markers.get("CURRENT_DROPOFF_LOCATION").position;
        assertEquals(52.5, marked.latitude, 0.0);
        assertEquals(13.4, marked.longitude, 0.0);
    }

    /** An offer shown during a trip after a pre-order was assigned still marks the trip's dropoff, not the pre-order's (none). */
    @Test
    public void anOfferDuringATripWithAPreOrderAssignedMarksTheTripsDropoff() {
        startTripWithADropoff(56L, OrderStatus.TRANSFERRING);
        dispatch(57L, OrderStatus.ASSIGNED);

        IncomingOfferScreen screen = pushOffer(58L);
        assertEquals(52.5, screen.orderManager.markers.get("CURRENT_DROPOFF_LOCATION").position.latitude, 0.0);
    }

    /** The driver's location reaches the offer's map as the screen shows; with no dropoff the offer is not outside the working radius. */
    @Test
    public void theDriversLocationReachesTheOfferShown() {
        session.onLocationChanged(new Event(52.5, 13.4, System.currentTimeMillis()));
        IncomingOfferScreen screen = pushOffer(49L);
        assertEquals(52.5, screen.orderManager.currentLocation.latitude, 0.0);
        app.booking.InstantBookingState state = (app.booking.InstantBookingState) ((app.booking.InstantBookingPresenter) screen.createdView).state;
        assertEquals(Boolean.FALSE, state.bidStep.highlighted.value);
    }

    @Test
    public void theScheduledOfferWithTheLowestIdIsTheOneShown() {
        pushOffer(8L);
        // A lower id takes the place of the offer shown.
        IncomingOfferScreen shown = pushOffer(5L);
        assertEquals("5", ((order.OrderSource) shown.data).id());
        // A pre-booking is not shown here, whatever its id (the pre-orders list has it).
        OfferEvent preBooking = new OfferEvent();
        preBooking.id = 3L;
        preBooking.preOrder = true;
        preBooking.pickupTime = System.currentTimeMillis() + 3_600_000L;
        session.dispatch(preBooking);
        // Nor is an offer whose time has run out, whatever its id.
        OfferEvent expired = new OfferEvent();
        expired.id = 2L;
        expired.expiresAt = System.currentTimeMillis() - 1_000L;
        session.dispatch(expired);
        List<Object> screens = openScreens();
        assertEquals(shown, screens.get(screens.size() - 1));
    }

    /** A rejected offer leaves the picker, so the server's next offer shows; its screen stops: its time running out rings no more. */
    @Test
    public void theNextOfferShowsOnceTheShownOneIsRejectedWhichRingsNoMore() {
        IncomingOfferScreen screen = pushOffer(50L);
        send(EstimationOfferAction.REJECT_OFFER, null);
        screen.states.clear();
        IncomingOfferScreen next = pushOffer(51L);
        assertEquals("51", ((order.OrderSource) next.data).id());
        // The closed screen left the main screen's open screens.
        assertEquals(List.of(next), openScreens());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(screen.states.containsKey(OfferSoundEvent.PLAY_SOUND));
    }

    /** The main screen shows one offer screen, the given offer's. */
    private void assertShowsOnly(String id) {
        List<Object> screens = openScreens();
        assertEquals(1, screens.size());
        assertEquals(id, ((order.OrderSource) ((IncomingOfferScreen) screens.get(0)).data).id());
    }

    /** An offer already pushed behind the shown one shows as soon as the shown one is rejected. */
    @Test
    public void anOfferWaitingBehindARejectedOneShowsAtOnce() {
        pushOffer(57L);
        pushOffer(58L);
        send(EstimationOfferAction.REJECT_OFFER, null);
        assertShowsOnly("58");
    }

    /** One already pushed behind an offer another driver took shows once the driver confirms the taken notice. */
    @Test
    public void anOfferWaitingBehindATakenOneShowsOnceItsNoticeIsConfirmed() {
        IncomingOfferScreen taken = pushOffer(59L);
        pushOffer(60L);
        OfferEvent gone = new OfferEvent();
        gone.id = 59L;
        gone.disposal = DisposalState.ANOTHER_WIN;
        session.dispatch(gone);
        send(EstimationOfferAction.ACCEPT_OFFER, null);
        app.ui.DialogController notice = ((app.booking.BaseOfferState) ((app.booking.BasePresenter) taken.createdView).state).dialog;
        notice.choose(((app.dialog.Request) notice.current).options.get(0));
        assertShowsOnly("60");
    }

    /** An offer replaced by a lower id while its arrival time choice shows takes that choice away with it. */
    @Test
    public void aReplacedOffersEtaChoiceClosesWithIt() {
        IncomingOfferScreen first = pushOffer(8L);
        ((app.booking.InstantBookingState) ((app.booking.InstantBookingPresenter) first.createdView).state).acceptButton.click();
        android.app.AlertDialog eta = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        pushOffer(5L);
        assertFalse(eta.isShowing());
    }
}
