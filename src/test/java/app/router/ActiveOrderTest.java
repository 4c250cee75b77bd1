package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.view.View;

import app.data.CancelReason;
import app.data.OrderCancel;
import app.data.OrderStatus;
import app.data.OrderUpdate;
import app.events.OrderActionEvent;
import app.model.Money;
import app.model.CurrencyCode;
import app.adapters.RegistryHolder;
import app.driver.details.ServiceLocator;
import app.data.SessionState;
import app.events.OrderStatusEvent;
import app.driver.details.RouterTwo;
import app.driver.details.TripRatingPresenter;
import app.callbacks2.OrderPresenter;
import app.events4.OrderAction;
import app.booking.ActionSupplier;
import app.events4.OrderDetailsAction;
import app.events4.OrderDetailsEvent;
import app.events4.OrderEvent;
import app.model.AccountId;
import app.model.Event;
import app.rating.RatingViewAction;
import app.rating.RatingViewEvent;
import app.rx.TokenSource;
import app.session.StatusUpdate;
import app.session.di.OrderServices;
import app.settings.PaymentSettings;
import actions.ChatAction;
import actions.ChatActionType;
import app.doh.StateHolder;
import app.topup.ChatPresenter;
import cache.ChatStore;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import app.session.di.SessionComponents;
import app.ui.factory.ActionRunner;
import app.ui.factory.ScreenFactory;
import app.model.OrderRequest;
import app.session.SessionManager2;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import messaging.IncomingMessage;
import util.IndexedPair;

import chat.ChatMessage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.location.LocationResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order dispatch assigns reaches the main screen's trip screen, and the trip's statuses go back to dispatch. */
@RunWith(RobolectricTestRunner.class)
public class ActiveOrderTest {
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    private final SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
    private final DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
    private final DriverAppStateRouter router = activity.getHost().getRouter();

    private void send(OrderUpdate message, long id, OrderStatus status) {
        message.orderId = new AccountId(id);
        message.status = status;
        session.dispatch(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's login signs the driver in. */
    private void signIn() {
        app.model.LoginResponse login = new app.model.LoginResponse();
        login.success = true;
        login.token = "t";
        session.dispatch(login);
    }

    /** The on-the-way screen the order's factory makes (ScreenFactory kind 0) for an assigned order (the session's order of that id). */
    private OrderPresenter onTheWay(long id) {
        send(new OrderUpdate(), id, OrderStatus.ASSIGNED);
        SessionComponents components = (SessionComponents) app.appContext().sessionComponents;
        return (OrderPresenter) new ScreenFactory(components.screens.runner, (app.order.ChatConversation) components.getSource().state.local.cache.find(new AccountId(id)), 0).get();
    }

    /** The on-the-way screen tells of another running order, and of the dispatcher's cancel of its own. */
    @Test
    public void theDispatchersCancelIsNoticedOnTheWay() {
        assertEquals(Boolean.FALSE, onTheWay(46L).states.get(OrderStatusEvent.SET_HAS_OTHER_RUNNING_ORDER));
        send(new OrderUpdate(), 47L, OrderStatus.ASSIGNED);
        OrderPresenter onTheWay = onTheWay(45L);
        assertEquals(Boolean.TRUE, onTheWay.states.get(OrderStatusEvent.SET_HAS_OTHER_RUNNING_ORDER));

        send(new OrderCancel(), 45L, OrderStatus.CANCELLED_BY_DISPATCHER);
        IndexedPair notice = (IndexedPair) onTheWay.states.get(OrderStatusEvent.NOTIFY_ORDER_CANCELLED);
        assertEquals(OrderStatus.CANCELLED_BY_DISPATCHER, notice.first);
    }

    /** While a trip runs the main screen offers to go back to it, and going back opens the on-the-way screen. */
    @Test
    public void aRunningTripShowsBackToTripWhichOpensTheOnTheWayScreen() {
        View backToTrip = (View) activity.getSecondActionTextView().getValue();
        send(new OrderUpdate(), 48L, OrderStatus.STARTED);
        assertEquals(View.VISIBLE, backToTrip.getVisibility());

        backToTrip.performClick();
        assertEquals(DriverOnTheWayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        send(new OrderCancel(), 48L, OrderStatus.CANCELLED_BY_DISPATCHER);
        assertEquals(View.GONE, backToTrip.getVisibility());
    }

    /** A pre-order dispatch assigns during a trip leaves back-to-trip shown. */
    @Test
    public void anOrderAssignedDuringATripLeavesBackToTripShown() {
        send(new OrderUpdate(), 50L, OrderStatus.STARTED);
        send(new OrderUpdate(), 51L, OrderStatus.ASSIGNED);
        assertEquals(View.VISIBLE, ((View) activity.getSecondActionTextView().getValue()).getVisibility());
    }

    /** Back-to-trip opens the running trip, not a pre-order assigned and cancelled meanwhile (the order changed last). */
    @Test
    public void backToTripOpensTheRunningTripAfterAPreOrdersCancel() {
        send(new OrderUpdate(), 68L, OrderStatus.STARTED);
        send(new OrderUpdate(), 69L, OrderStatus.ASSIGNED);
        send(new OrderCancel(), 69L, OrderStatus.CANCELLED_BY_DISPATCHER);
        ((View) activity.getSecondActionTextView().getValue()).performClick();
        ActionRunner runner = ((SessionComponents) app.appContext().sessionComponents).screens.runner;
        ScreenFactory opened = (ScreenFactory) runner.requests.get(shadowOf(activity).getNextStartedActivityForResult().requestCode)[1];
        assertEquals(new AccountId(68L), opened.params.getAccount().accountId);
    }

    /** The main screen opened again while a trip runs starts from it: its trip screen and back-to-trip are there at once. */
    @Test
    public void theMainScreenOpenedAgainDuringATripShowsIt() {
        send(new OrderUpdate(), 60L, OrderStatus.STARTED);
        DriverMainActivity again = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DriverAppStateRouter reopened = again.getHost().getRouter();
        assertEquals(new AccountId(60L), ((RouterTwo) reopened.child).conversation.getAccount().accountId);
        assertEquals(View.VISIBLE, ((View) again.getSecondActionTextView().getValue()).getVisibility());
    }

    /** A launcher made again during a trip (a second launch, a new app context) leads to a main screen that shows it and hears its cancel. */
    @Test
    public void theMainScreenAfterASecondLaunchDuringATripShowsIt() {
        signIn();
        send(new OrderUpdate(), 62L, OrderStatus.STARTED);
        Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity.class).setup();
        DriverAppStateRouter reopened = Robolectric.buildActivity(DriverMainActivity.class).setup().get().getHost().getRouter();
        assertEquals(new AccountId(62L), ((RouterTwo) reopened.child).conversation.getAccount().accountId);
        send(new OrderCancel(), 62L, OrderStatus.CANCELLED_BY_DISPATCHER);
        assertNull(reopened.child);
    }

    /** A launcher made after a log out during a trip (the next sign-in, maybe another account's) leads to a main screen without it. */
    @Test
    public void theMainScreenAfterALogOutDuringATripDoesNotShowIt() {
        signIn();
        send(new OrderUpdate(), 63L, OrderStatus.STARTED);
        app.appContext().logout();
        Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity.class).setup();
        signIn();
        assertNull(Robolectric.buildActivity(DriverMainActivity.class).setup().get().getHost().getRouter().child);
    }

    /** The trip screen of a main screen that has closed stops: its arrival countdown ticks no more, the locations reach it no more. */
    @Test
    public void theTripScreenOfAClosedMainScreenStops() {
        org.robolectric.android.controller.ActivityController<DriverMainActivity> closed = Robolectric.buildActivity(DriverMainActivity.class).setup();
        send(new OrderUpdate(), 61L, OrderStatus.ARRIVED);
        RouterTwo trip = (RouterTwo) closed.get().getHost().getRouter().child;
        List<Object> shown = shownBy(trip);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(shown.contains(OrderActionEvent.SET_PICKUP_TIME));
        closed.pause().stop().destroy();
        shown.clear();
        locate(52.0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(List.of(), shown);
        assertNull(trip.driverPoint);
        assertFalse(trip.started);
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Leaving the transfer, the trip first looks up the place of the driver's location, waiting 5 s at most. */
    @Test
    public void leavingTheTransferWaitsForThePlaceOfTheLocationAtMostFiveSeconds() throws InterruptedException {
        List<IncomingMessage> sent = new ArrayList<>();
        session.onLinkChanged(sent::add);
        OrderServices parts = ((SessionComponents) app.appContext().sessionComponents).holder;
        List<UUID> asked = new ArrayList<>();
        PaymentSettings unanswered = id -> {
            asked.add(id);
            return qh.g_2.from(Maybe.never());
        };
        parts.paymentSettingsProvider = () -> unanswered;
        TestScheduler clock = new TestScheduler();
        parts.tokenSource = new TokenSource(clock);
        session.locationStore.location = new Event(52.0, 13.0, 5f, 1_000L);
        send(new OrderUpdate(), 46L, OrderStatus.TRANSFERRING);

        ((RouterTwo) router.child).updateStatus(new StatusUpdate(OrderStatus.REVIEW_SUMMARY, null));
        assertEquals(1, asked.size());
        clock.advanceTimeBy(4_999, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent.stream().noneMatch(m -> m instanceof OrderRequest));
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        settle(() -> !sent.isEmpty());
        OrderRequest request = (OrderRequest) sent.get(sent.size() - 1);
        assertEquals("46", request.tenant);
        assertEquals(OrderStatus.REVIEW_SUMMARY, request.status);
    }

    /** Leaving the transfer with the place of the driver's location found, the status goes to dispatch with it. */
    @Test
    public void leavingTheTransferWithThePlaceFoundSendsTheStatus() throws InterruptedException {
        List<IncomingMessage> sent = new ArrayList<>();
        session.onLinkChanged(sent::add);
        domain.Metadata place = new domain.Metadata();
        place.name = "Alexanderplatz";
        PaymentSettings answered = id -> qh.g_2.from(Maybe.just(place));
        ((SessionComponents) app.appContext().sessionComponents).holder.paymentSettingsProvider = () -> answered;
        session.locationStore.location = new Event(52.0, 13.0, 5f, 1_000L);
        send(new OrderUpdate(), 47L, OrderStatus.TRANSFERRING);

        ((RouterTwo) router.child).updateStatus(new StatusUpdate(OrderStatus.REVIEW_SUMMARY, null));
        settle(() -> !sent.isEmpty());
        assertEquals(OrderStatus.REVIEW_SUMMARY, ((OrderRequest) sent.get(sent.size() - 1)).status);
    }

    /** The driver opens the cancellation and picks the driver's reason; waits until something went to dispatch. */
    void cancelWithAReason(OrderPresenter onTheWay, List<IncomingMessage> sent) throws InterruptedException {
        onTheWay.handleAction(new OrderEvent(OrderAction.LAUNCH_ORDER_CANCELLATION, null));
        settle(() -> onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CHOICE));
        onTheWay.handleAction(new OrderEvent(OrderAction.CANCEL_ORDER_WITH_REASON, CancelReason.BY_DRIVER));
        settle(() -> !sent.isEmpty());
    }

    /** The fee confirmation: a fee other than the room's (none from the stand-in) shows the price changed; the room's own sends the cancel again. */
    @Test
    public void confirmingTheCancellationFeeChecksItAgainstTheRooms() throws InterruptedException {
        List<IncomingMessage> sent = new ArrayList<>();
        session.onLinkChanged(sent::add);
        OrderPresenter onTheWay = onTheWay(64L);
        cancelWithAReason(onTheWay, sent);
        onTheWay.handleAction(new OrderEvent(OrderAction.CANCEL_ORDER_CONFIRM_FEE, new Money(100L, null)));
        settle(() -> onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_FEE));
        assertTrue(onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_FEE));
        assertEquals(1, sent.size());
        onTheWay.handleAction(new OrderEvent(OrderAction.CANCEL_ORDER_CONFIRM_FEE, null));
        settle(() -> sent.size() > 1);
        assertEquals(OrderStatus.CANCELLED_BY_DRIVER, ((OrderRequest) sent.get(1)).status);
    }

    /** A room naming a fee: a fee of equal amount and currency confirmed is the room's, and the cancel goes again. */
    @Test
    public void confirmingAFeeEqualToTheRoomsSendsTheCancel() throws InterruptedException {
        List<IncomingMessage> sent = new ArrayList<>();
        session.onLinkChanged(sent::add);
        OrderPresenter onTheWay = onTheWay(65L);
        ((RegistryHolder) onTheWay.componentHolder.registry).locator = new ServiceLocator(new rooms.ChatService(
                new api.ApiClientHolder(request -> qh.r_2.f(new SessionState(new Money(1500L, CurrencyCode.EUR))))));
        cancelWithAReason(onTheWay, sent);
        onTheWay.handleAction(new OrderEvent(OrderAction.CANCEL_ORDER_CONFIRM_FEE, new Money(1500L, CurrencyCode.EUR)));
        settle(() -> sent.size() > 1);
        assertEquals(2, sent.size());
    }

    /** The order's room refused by the backend: the cancellation shows its error, its progress goes, and nothing goes to dispatch. */
    @Test
    public void aCancellationWhoseRoomIsRefusedShowsTheError() throws InterruptedException {
        List<IncomingMessage> sent = new ArrayList<>();
        session.onLinkChanged(sent::add);
        OrderPresenter onTheWay = onTheWay(66L);
        ((RegistryHolder) onTheWay.componentHolder.registry).locator = new ServiceLocator(new rooms.ChatService(
                new api.ApiClientHolder(request -> qh.r_2.d(new java.io.IOException("refused")))));
        onTheWay.handleAction(new OrderEvent(OrderAction.LAUNCH_ORDER_CANCELLATION, null));
        settle(() -> onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_ERROR)
                && Boolean.FALSE.equals(onTheWay.states.get(OrderStatusEvent.SET_WORKING)));
        assertEquals("refused", ((Throwable) onTheWay.states.get(OrderStatusEvent.NOTIFY_CANCELLATION_ERROR)).getMessage());
        assertEquals(Boolean.FALSE, onTheWay.states.get(OrderStatusEvent.SET_WORKING));
        assertTrue(sent.isEmpty());
    }

    /** Going on from the warning on the way shows the reasons again, as the order's card does (CANCEL_ORDER_FROM_WARNING). */
    @Test
    public void goingOnFromTheWarningOnTheWayShowsTheReasons() throws InterruptedException {
        OrderPresenter onTheWay = onTheWay(62L);
        onTheWay.handleAction(new OrderEvent(OrderAction.LAUNCH_ORDER_CANCELLATION, null));
        settle(() -> onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CHOICE));
        Object reasons = onTheWay.states.remove(OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CHOICE);

        onTheWay.handleAction(new OrderEvent(OrderAction.CANCEL_ORDER_FROM_WARNING, null));
        settle(() -> onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CHOICE));
        assertSame(reasons, onTheWay.states.get(OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CHOICE));
    }

    /** A rating the backend refuses is logged (the rating screen's MessageSync, step 15). */
    @Test
    public void aRatingTheBackendRefusesIsLogged() throws InterruptedException {
        send(new OrderUpdate(), 51L, OrderStatus.TRANSFERRING);
        send(new OrderUpdate(), 51L, OrderStatus.FINISHED_PAID);
        TripRatingPresenter rating = (TripRatingPresenter) router.child;
        app.session.di.ApiService.Api refusing = (app.session.di.ApiService.Api) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {app.session.di.ApiService.Api.class}, (proxy, method, args) -> qh.a_2.from(io.reactivex.rxjava3.core.Completable.error(new java.io.IOException("refused"))));
        rating.orderSource.repository = new app.repository.RatingRepository(new app.rating.service.RatingService(new app.session.di.ApiService(refusing)), rating.orderSource.repository.orderCache);

        rating.onAction(new RatingViewEvent(RatingViewAction.SUBMIT_RATING, 4));
        java.util.function.BooleanSupplier logged = () -> org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Sync step 15 failed"));
        settle(logged);
        assertTrue(logged.getAsBoolean());
    }

    /** Opening the chat marks its newest message as read; 300 messages, on the screen or in the store, stop a new one. */
    @Test
    public void theChatMarksItsNewestAsReadAndStopsAt300Messages() {
        send(new OrderUpdate(), 57L, OrderStatus.ASSIGNED);
        ActionRunner runner = ((SessionComponents) app.appContext().sessionComponents).screens.runner;
        ChatPresenter chat = (ChatPresenter) new ScreenFactory(runner, router.activeOrder, 1).get();
        chat.initDependencies();
        ChatStore store = (ChatStore) ((StateHolder) chat.cacheHolder.store).fetcher.get();
        Set<ChatMessage> stored = new HashSet<>();
        for (long time = 1; time <= 300; time++) {
            stored.add(new ChatMessage(time, "m", chat.chatId, chat.userId, ChatMessage.STATUS_RECEIVED));
        }
        store.messagesByChat.put(chat.chatId, stored);
        chat.onAttach();
        assertEquals(300L, store.readRepository.data.get(chat.chatId));

        // The screen holds 300 while the store has one less.
        stored.remove(new ChatMessage(300L, null, null, null, 0));
        chat.handleAction(new ChatAction(ChatActionType.TEXT_CHANGED, "One more"));
        chat.handleAction(new ChatAction(ChatActionType.SEND_MESSAGE, null));
        assertEquals(299, stored.size());
        // The store holds 300 while the screen has none.
        stored.add(new ChatMessage(300L, "m", chat.chatId, chat.userId, ChatMessage.STATUS_RECEIVED));
        chat.messages.clear();
        chat.handleAction(new ChatAction(ChatActionType.TEXT_CHANGED, "One more"));
        chat.handleAction(new ChatAction(ChatActionType.SEND_MESSAGE, null));
        assertEquals(300, stored.size());
    }

    /** The cancel's steps (its reasons, the ask for a text of the driver's own) reach the on-the-way screen's view on the main thread, as the order card's do. */
    @Test
    public void theCancelsStepsReachTheOnTheWayScreenOnTheMainThread() throws InterruptedException {
        OrderPresenter onTheWay = onTheWay(67L);
        List<Boolean> onMain = new java.util.concurrent.CopyOnWriteArrayList<>();
        onTheWay.view = (key, value) -> onMain.add(Looper.myLooper() == Looper.getMainLooper());

        onTheWay.handleAction(new OrderEvent(OrderAction.LAUNCH_ORDER_CANCELLATION, null));
        settle(() -> onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CHOICE));
        onTheWay.handleAction(new OrderEvent(OrderAction.CANCEL_ORDER_WITH_REASON, CancelReason.CUSTOM_REASON));
        settle(() -> onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CUSTOM));
        assertTrue(onTheWay.states.containsKey(OrderStatusEvent.NOTIFY_CANCELLATION_REASON_CUSTOM));
        assertFalse(onMain.contains(false));
    }

    /** The driver's call within 5 min of arrival asks to confirm it with the waiting; once confirmed, a call asks plainly. */
    @Test
    public void aCallSoonAfterArrivalAsksToConfirmItWithTheWaiting() {
        send(new OrderUpdate(), 59L, OrderStatus.ARRIVED);
        RouterTwo trip = (RouterTwo) router.child;
        List<Object> shown = shownBy(trip);

        trip.dispatch(new OrderDetailsEvent(OrderDetailsAction.CALL, null));
        assertEquals(OrderActionEvent.REQUEST_CONFIRM_CALL_WITH_WAITING, shown.get(shown.size() - 1));
        trip.dispatch(new OrderDetailsEvent(OrderDetailsAction.MAKE_CALL, null));
        trip.dispatch(new OrderDetailsEvent(OrderDetailsAction.CALL, null));
        assertEquals(OrderActionEvent.REQUEST_CONFIRM_CALL, shown.get(shown.size() - 1));
    }

    /** What the trip screen shows from now on, by event key. */
    private static List<Object> shownBy(RouterTwo trip) {
        List<Object> shown = new ArrayList<>();
        trip.viewEvents.subscribe(event -> shown.add(event[0]));
        return shown;
    }

    /** The statuses the trip asks dispatch for once the view's answer reaches it. */
    private static List<OrderStatus> statusesAskedBy(RouterTwo trip, Object answer) {
        List<OrderStatus> asked = new ArrayList<>();
        trip.statusUpdates.subscribe(update -> asked.add(update.status));
        trip.dispatch(answer);
        return asked;
    }

    private void locate(double latitude) {
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(13.0);
        app.getLocations().callback.onLocationResult(LocationResult.create(List.of(fix)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's locations reach the arrived trip: once within 100 m of the pickup, leaving it past 300 m asks whether to start the trip far from it. */
    @Test
    public void leavingThePickupAfterArrivalAsksWhetherToStartTheTripFarFromIt() {
        send(new OrderUpdate(), 57L, OrderStatus.ARRIVED);
        RouterTwo trip = (RouterTwo) router.child;
        // No message names the order's pickup: the test sets it as the order's stops would.
        trip.pickupPoint = new Location("order");
        trip.pickupPoint.setLatitude(52.0);
        trip.pickupPoint.setLongitude(13.0);
        List<Object> shown = shownBy(trip);

        locate(52.0004);
        locate(52.002);
        assertFalse(shown.contains(OrderActionEvent.REQUEST_START_TRIP_FAR_FROM_PICKUP));
        locate(52.004);
        assertTrue(shown.contains(OrderActionEvent.REQUEST_START_TRIP_FAR_FROM_PICKUP));

        // The warning's start answer (ActionSupplier 21) starts the trip.
        assertEquals(List.of(OrderStatus.TRANSFERRING), statusesAskedBy(trip, new ActionSupplier(21).get()));
    }

}
