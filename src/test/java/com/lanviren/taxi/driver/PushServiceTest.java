package com.lanviren.taxi.driver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import app.messages.PushTokenMessage;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import connection.ConnectionState;
import dispatch.DispatchServer;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import notifications.NotificationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes as the manifest's messaging service receives them. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    final PushService service = Robolectric.buildService(PushService.class).create().get();

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    void push(String orderId, String body) {
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("orderId", orderId).putExtra("title", "New order").putExtra("message", body).putExtra("sound", "pre_booking.aac"));
    }

    void deliver(Intent intent) {
        service.onStartCommand(intent, 0, 1);
        try {
            service.executor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPushIsPostedOnItsChannelOncePerOrder() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationRegistry registry = (NotificationRegistry) app.getComponents().registry().items.get(0);
        push("42", "Airport, 12 min");
        await(() -> registry.shownIds != null && registry.shownIds.containsKey("42"));
        Notification shown = shadowOf(manager).getNotification("42", 0);
        assertEquals("pre_booking_channel", shown.getChannelId());
        assertEquals("pre_booking_channel", manager.getNotificationChannel(shown.getChannelId()).getId());
        // It vibrates and lights as the post asks (its defaults), which from Android 8 its channel decides.
        assertTrue(manager.getNotificationChannel(shown.getChannelId()).shouldVibrate() && manager.getNotificationChannel(shown.getChannelId()).shouldShowLights());
        assertEquals("Airport, 12 min", shown.extras.getString(Notification.EXTRA_TEXT));
        // Its icon is a drawable of the app.
        assertTrue(shown.getSmallIcon().loadDrawable(app) != null);
        // Its tap opens the launcher with the push's data.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("com.lanviren.taxi.newdriver.view.DriverLauncherActivity", tap.getComponent().getClassName());
        assertEquals("42", tap.getStringExtra("orderId"));

        // The same order again is not posted a second time.
        push("42", "Airport, 10 min");
        assertEquals("Airport, 12 min", shadowOf(manager).getNotification("42", 0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, shadowOf(manager).size());
        // A push with a title but no text posts nothing.
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("orderId", "43").putExtra("title", "New order"));
        assertEquals(1, shadowOf(manager).size());
        // A later order is posted once too: its repeat is not posted again.
        push("ord-777", "Station, 5 min");
        await(() -> registry.shownIds.containsKey("ord-777"));
        push("ord-777", "Station, 3 min");
        assertEquals("Station, 5 min", shadowOf(manager).getNotification("ord-777", 0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2, shadowOf(manager).size());
    }

    /** Tapped over the open main screen, a push brings the app forward: the main screen still opens the next offer. */
    @Test
    public void aPushTappedOverTheMainScreenLeavesItsOffersShowing() throws Exception {
        com.lanviren.taxi.driver.view.DriverMainActivity main = Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverMainActivity.class).setup().get();
        push("42", "Airport, 12 min");
        Intent tap = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification("42", 0).contentIntent).getSavedIntent();
        org.robolectric.android.controller.ActivityController<?> launcher = Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity.class, tap);
        // The launcher opens on top of the app's task, whose root it is not; finished in its onCreate, it is destroyed next.
        shadowOf(launcher.get()).setIsTaskRoot(false);
        Object context = app.appContext();
        assertTrue(launcher.create().get().isFinishing());
        launcher.destroy();
        assertTrue(context == app.appContext());
        app.session.SessionManager2 session = (app.session.SessionManager2) app.appContext().sessionManager;
        session.activeTariff = new app.data.ConfigHolder();
        session.sessionMessage = new app.data.ContactDraft();
        session.dispatch(new model.DriverProfile());
        app.data.OfferEvent offer = new app.data.OfferEvent();
        offer.id = 7;
        offer.createdAt = System.currentTimeMillis();
        offer.expiresAt = offer.createdAt + 30_000L;
        offer.pickupTime = offer.createdAt + 600_000L;
        session.dispatch(offer);
        assertEquals(com.lanviren.taxi.driver.view.DriverInstantOfferActivity.class.getName(), org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pastTwentyPushesOnlyPushesAreCleared() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification of the app's that is no push's (those are posted under id 0).
        manager.notify(7, new Notification.Builder(app, "channel_default").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        for (int i = 0; i < 22; i++) {
            push("o" + i, "Order " + i);
        }
        assertEquals(22, shadowOf(manager).size());
        assertTrue(shadowOf(manager).getNotification(null, 7) != null);
    }

    /** A push delivered at a lower priority than it was sent with is counted as deprioritized; one delivered higher is not. */
    @Test
    public void aPushDeliveredBelowItsSentPriorityIsCountedAsDeprioritized() {
        java.util.List<Object[]> events = analytics.Analytics.tracker().firebaseAnalytics.a.events;
        java.util.function.LongSupplier counted = () -> events.stream().filter(e -> "DEV_FCM_Deprioritized".equals(e[1])).count();
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.original_priority", "high").putExtra("google.delivered_priority", "normal"));
        assertEquals(1, counted.getAsLong());
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.original_priority", "normal").putExtra("google.delivered_priority", "high"));
        assertEquals(1, counted.getAsLong());
    }

    /** Points the link at the server and waits until the driver is signed in. */
    void signIn(DispatchServer server) throws InterruptedException {
        ConnectionState state = (ConnectionState) app.getLink().holder.state;
        await(() -> state.nextDialDelay > 0);
        app.getSharedPreferences(DriverApp.LINK_PREFS, Context.MODE_PRIVATE).edit().putString("servers", server.getHost() + ":" + server.getPort()).commit();
        connection.DispatchLinkTest.signIn(app);
        app.startLink();
        await(app.getDispatchSession()::isReady);
    }

    /** Whether the server is sent the token, as the dispatch session qualifies it (the main looper runs meanwhile). */
    static boolean tokenSent(DispatchServer server, String token) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            DispatchServer.Message message = server.received.poll(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (message != null && message.id == PushTokenMessage.ID && new String(message.fields, StandardCharsets.UTF_8).contains("com.firebase.push:" + token)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNewTokenIsSentToTheDispatchServer() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            signIn(server);
            service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t-1"), 0, 1);
            assertTrue(tokenSent(server, "t-1"));
        }
    }

    @Test
    public void aTokenHandedBeforeTheLinkIsUpReachesTheServerAtSignIn() throws Exception {
        // The messaging service hands the token at the app's first start, before the driver signs in.
        String token = FirebaseMessaging.getInstance(app).blockingGetToken();
        service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token), 0, 1);
        service.executor.submit(() -> { }).get();
        try (DispatchServer server = new DispatchServer()) {
            signIn(server);
            assertTrue(tokenSent(server, token));
        }
    }
}
