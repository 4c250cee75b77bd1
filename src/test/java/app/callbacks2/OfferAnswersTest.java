package app.callbacks2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.data.ActionResult;
import app.data.DisposalState;
import app.data.OfferAnswer;
import app.data.OfferEvent;
import app.events.OfferSoundEvent;
import app.events4.CreditCardAction;
import app.events4.EstimationOfferAction;
import app.events4.EstimationOfferEvent;
import app.events4.GenericExitEvent;
import app.model.ActionType;
import app.model.OrderRequest;
import app.session.SessionManager2;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import connection.ConnectionState;
import connection.MessageCodec;
import dispatch.DispatchServer;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import messaging.IncomingMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The driver's answers to an offer the server stand-in pushes go back to it over the app's link. */
@RunWith(RobolectricTestRunner.class)
public class OfferAnswersTest {
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    private final SessionManager2 session = app.getDispatchSession();
    private final DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
    private final OfferEvent offer = new OfferEvent();

    private IncomingOfferScreen pushOffer(DispatchServer server, long id) throws Exception {
        ConnectionState state = (ConnectionState) app.getLink().holder.state;
        await(() -> state.nextDialDelay > 0);
        app.getSharedPreferences(DriverApp.LINK_PREFS, Context.MODE_PRIVATE).edit().putString("servers", server.getHost() + ":" + server.getPort()).commit();
        connection.DispatchLinkTest.signIn(app);
        app.startLink();
        await(session::isReady);
        // The driver's profile and settings, as the server sends them on sign-in.
        session.activeTariff = new app.data.ConfigHolder();
        session.sessionMessage = new app.data.ContactDraft();
        server.push(new model.DriverProfile());
        offer.id = id;
        offer.createdAt = System.currentTimeMillis();
        offer.expiresAt = offer.createdAt + 30_000L;
        offer.pickupAddress = "Main St 1";
        push(server, offer);
        await(() -> !openScreens().isEmpty());
        List<Object> screens = openScreens();
        return (IncomingOfferScreen) screens.get(screens.size() - 1);
    }

    /** Pushed as its fields alone, the stand-in keeps no record of the offer, so it answers nothing of it itself: the test does. */
    private static void push(DispatchServer server, OfferEvent offer) throws Exception {
        server.push(OfferEvent.ID, fields(offer));
    }

    private final List<org.robolectric.android.controller.ActivityController<com.lanviren.taxi.driver.view.DriverInstantOfferActivity>> offerActivities = new java.util.ArrayList<>();

    /** The offer screens open now (each on the offer activity the app started). */
    private List<Object> openScreens() {
        for (android.content.Intent started; (started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            if (started.getComponent().getClassName().equals(com.lanviren.taxi.driver.view.DriverInstantOfferActivity.class.getName())) {
                offerActivities.add(Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverInstantOfferActivity.class, started).setup());
            }
        }
        return offerActivities.stream().filter(opened -> !opened.get().isFinishing()).map(opened -> opened.get().getScreen()).collect(java.util.stream.Collectors.toList());
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the shown view with this text on the window of the screen's activity. */
    private void tap(IncomingOfferScreen screen, String text) {
        openScreens();
        android.app.Activity shown = offerActivities.stream().map(opened -> opened.get()).filter(a -> a.getScreen() == screen).findFirst().get();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(shown.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
                view.performClick();
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        throw new AssertionError(text + " is not shown");
    }

    private static byte[] fields(IncomingMessage message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeFields(new MessageCodec.Writer(out));
        return out.toByteArray();
    }

    /** The driver accepts an offer whose arrival time is set (no ETA asked); waits until the accept went to dispatch. */
    private void acceptWithAnArrivalTime(DispatchServer server, IncomingOfferScreen screen) throws InterruptedException {
        ((app.offers.OrderSource) screen.data).arrivalTime = 300_000L;
        tap(screen, "Accept");
        nextRequest(server);
    }

    /** Dispatch answers the offer's accept with the code. */
    private static void answer(DispatchServer server, long offerId, ActionResult.Code code) throws java.io.IOException {
        OfferAnswer answer = new OfferAnswer();
        answer.offerId = offerId;
        answer.code = code;
        server.push(answer);
    }

    private static byte[] nextRequest(DispatchServer server) throws InterruptedException {
        DispatchServer.Message sent;
        do {
            sent = server.received.poll(5, TimeUnit.SECONDS);
        } while (sent != null && sent.id != OrderRequest.ID);
        assertTrue(sent != null);
        return sent.fields;
    }

    @Test
    public void theEtaAndTheAcceptGoToDispatchWhoseAnswerCanAskToAddCredit() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            IncomingOfferScreen screen = pushOffer(server, 42L);
            // The screen shows the pickup and counts down the offer's 30 s, as the server's message has them.
            app.booking.InstantBookingState shown = (app.booking.InstantBookingState) ((app.booking.InstantBookingPresenter) screen.createdView).state;
            assertTrue(((String) shown.pickupAddress.value).contains("Main St 1"));
            assertTrue(shown.pickupAddress.visible);
            assertEquals(30_000L, shown.countdown.total);
            // No arrival time yet: accept asks for one, and the preset picked goes to dispatch.
            tap(screen, "Accept");
            // Its choice shows on the offer's window: 5 minutes.
            org.robolectric.Shadows.shadowOf(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
            OrderRequest eta = new OrderRequest("42");
            eta.eta = 300_000L;
            assertArrayEquals(fields(eta), nextRequest(server));

            // The server sends the offer again (as after a reconnect); then it locks it at that arrival time: the screen's accept follows.
            push(server, offer);
            OfferEvent locked = new OfferEvent();
            locked.id = 42L;
            locked.locked = true;
            locked.arrivalTime = 300_000L;
            push(server, locked);
            await(() -> ((app.offers.OrderSource) screen.data).isLocked);
            OrderRequest accept = new OrderRequest("42");
            accept.action = ActionType.ACCEPT;
            assertArrayEquals(fields(accept), nextRequest(server));
            answer(server, 42L, ActionResult.Code.ADD_CREDIT);
            await(() -> screen.states.containsKey(OfferSoundEvent.SHOW_ADD_CREDIT_DIALOG));
            // Its presenter asks to add a card; adding one opens the credit screen over the main screen.
            app.booking.InstantBookingPresenter presenter = (app.booking.InstantBookingPresenter) screen.createdView;
            app.ui.DialogController dialog = ((app.booking.BaseOfferState) presenter.state).dialog;
            await(() -> dialog.current != null && presenter.strings().addCardTitle().equals(dialog.current.title));
            dialog.choose(dialog.current.options.get(0));
            List<Object> screens = activity.getHost().getScreens();
            await(() -> screens.get(screens.size() - 1) instanceof app.driver.details.CreditPresenter);
        }
    }

    @Test
    public void anOfferTheServerSaysIsGoneShowsTheDisposedDialogAtOnce() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            IncomingOfferScreen screen = pushOffer(server, 46L);
            app.booking.InstantBookingPresenter presenter = (app.booking.InstantBookingPresenter) screen.createdView;
            app.booking.BaseOfferState state = (app.booking.BaseOfferState) presenter.state;
            // Gone, an offer never sent (a lower id) opens nothing; then the same offer again, taken by another driver.
            OfferEvent never = new OfferEvent();
            never.id = 45L;
            never.disposal = DisposalState.CANCELLED;
            push(server, never);
            OfferEvent gone = new OfferEvent();
            gone.id = 46L;
            gone.disposal = DisposalState.ANOTHER_WIN;
            push(server, gone);
            await(() -> state.dialog.current != null && presenter.strings().offerDisposedTitle().equals(state.dialog.current.title));
            assertFalse(screen.isClosing());
        }
    }

    @Test
    public void anAcceptAnsweredWithASubscriptionSwitchShowsTheOfferUnavailableDialog() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            IncomingOfferScreen screen = pushOffer(server, 44L);
            acceptWithAnArrivalTime(server, screen);
            answer(server, 44L, ActionResult.Code.SWITCHING_SUBSCRIPTION);
            // The screen's notice reaches its presenter, which shows the dialog.
            app.booking.InstantBookingPresenter presenter = (app.booking.InstantBookingPresenter) screen.createdView;
            app.booking.BaseOfferState state = (app.booking.BaseOfferState) presenter.state;
            await(() -> state.dialog.current instanceof app.dialog.ConfirmRequest);
            assertEquals(presenter.strings().offerUnavailableText(), ((app.dialog.ConfirmRequest) state.dialog.current).message);
        }
    }

    /** The screen works while its accept waits for dispatch's answer; the answer ends it, and a failed accept closes the screen. */
    @Test
    public void theScreenWorksWhileItsAcceptWaitsForDispatchsAnswer() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            IncomingOfferScreen screen = pushOffer(server, 49L);
            acceptWithAnArrivalTime(server, screen);
            assertEquals(Boolean.TRUE, screen.states.get(OfferSoundEvent.SET_WORKING));
            answer(server, 49L, ActionResult.Code.UPDATE_FAILED);
            await(() -> Boolean.FALSE.equals(screen.states.get(OfferSoundEvent.SET_WORKING)));
            // The failed accept closes the screen (its presenter's close, BaseOfferPresenter 5).
            await(screen::isClosing);
        }
    }

    /** An accept whose link goes down before dispatch's answer fails (the screen's error path): the screen works no more and its exit closes it. */
    @Test
    public void anAcceptWhoseLinkGoesDownBeforeTheAnswerFails() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            IncomingOfferScreen screen = pushOffer(server, 51L);
            acceptWithAnArrivalTime(server, screen);
            ((connection.Connection) app.getLink().connections.values().iterator().next()).transport.disconnect();
            await(() -> Boolean.FALSE.equals(screen.states.get(OfferSoundEvent.SET_WORKING)));
            screen.onEvent((app.view.UiEvent) new GenericExitEvent(CreditCardAction.EXIT, null));
            assertTrue(screen.isClosing());
        }
    }

    /** Dispatch's OK to an accept stands the offer accepted: its screen stays, with no error and no ring, until the offer runs out. */
    @Test
    public void anAcceptAnsweredOkKeepsTheScreenUntilTheOfferRunsOut() throws Exception {
        List<Throwable> errors = new java.util.ArrayList<>();
        io.reactivex.rxjava3.functions.Consumer<? super Throwable> previous = io.reactivex.rxjava3.plugins.RxJavaPlugins.getErrorHandler();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try (DispatchServer server = new DispatchServer()) {
            IncomingOfferScreen screen = pushOffer(server, 48L);
            acceptWithAnArrivalTime(server, screen);
            screen.states.clear();
            answer(server, 48L, ActionResult.Code.OK);
            await(() -> !screen.states.isEmpty());
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(List.of(), errors);
            assertFalse(screen.isClosing());
            // Answered for good, it rings no more.
            assertEquals(Boolean.FALSE, screen.states.get(OfferSoundEvent.STOP_SOUND));
            assertFalse(screen.states.containsKey(OfferSoundEvent.PLAY_SOUND));
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(previous);
        }
    }
}
