package connection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import app.data.OrderUpdate;
import app.data.OrderStatus;
import app.model.AccountId;
import app.model.LoginRequest;
import app.model.ServerTextMessage;
import app.session.SessionManager2;
import com.lanviren.taxi.driver.DriverApp;
import dispatch.DispatchServer;
import servers.ServerUrl;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's link to the dispatch server, as DriverApp starts it, against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class DispatchLinkTest {
    final List<String> heard = new CopyOnWriteArrayList<>();
    final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    final ConnectionState state = (ConnectionState) app.getLink().holder.state;

    /** Lets the start's dial of the resource's address (nothing listens there) fail, then points the setting at servers and starts the link again. */
    void startWith(String servers) throws InterruptedException {
        await(() -> state.nextDialDelay > 0);
        state.listeners.add(new ConnectionListener() {
            public void onConnecting() { heard.add("connecting"); }
            public void onConnected() { heard.add("connected"); }
            public void onServerConnected(ServerUrl url) { heard.add("server " + url.getAddress()); }
            public void onServerFailed(ServerUrl url) { heard.add("failed " + url.getAddress()); }
            public void onConnectionFailed() { heard.add("round failed"); }
            public void onDialScheduled(long delay) { heard.add("next " + delay); }
        });
        app.getSharedPreferences(DriverApp.LINK_PREFS, Context.MODE_PRIVATE).edit().putString("servers", servers).commit();
        signIn(app);
        app.startLink();
    }

    /** The driver signed in by phone (anna, the stand-in's first driver): the link's login names his phone. */
    public static void signIn(DriverApp app) {
        app.model.DriverAccount account = new app.model.DriverAccount();
        account.phone = "+4915110000001";
        app.signedIn(account);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theAppLogsInToTheServerItsSettingNamesAndTheScreensSessionHearsItsMessages() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            String address = server.getHost() + ":" + server.getPort();
            startWith(address);
            SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
            List<Object> texts = new CopyOnWriteArrayList<>();
            List<Object> orders = new CopyOnWriteArrayList<>();
            session.serverText.rx().subscribe(texts::add);
            session.orderUpdates.rx().subscribe(orders::add);

            await(session::isReady);
            assertEquals(LoginRequest.ID, server.received.poll(5, TimeUnit.SECONDS).id);
            assertEquals(List.of("connecting", "connected", "server " + address), heard);
            // The server's login signs the account in with the token it issued.
            await(() -> ((app.chat.ChatSession) session.chatSession).currentUser != null);

            ServerTextMessage text = new ServerTextMessage();
            text.text = "Go to the airport";
            // A field the message does not read (2, a string) is skipped: the text after it is read.
            java.io.ByteArrayOutputStream fields = new java.io.ByteArrayOutputStream();
            new MessageCodec.Writer(fields).writeString(2, "newer field");
            text.writeFields(new MessageCodec.Writer(fields));
            server.push(ServerTextMessage.ID, fields.toByteArray());
            OrderUpdate order = new OrderUpdate();
            order.orderId = new AccountId(1L);
            order.status = OrderStatus.ASSIGNED;
            server.push(order);
            await(() -> orders.size() == 1);
            assertEquals(List.of("Go to the airport"), texts);

            // The echo of the link's keep-alive is not the next message a request takes: the server's text is.
            List<Object> answers = new CopyOnWriteArrayList<>();
            session.query(new model.JobsRequest()).subscribe((th.f_2) answers::add, vh.e_2.f, vh.e_2.c);
            server.push(new messages.PingMessage(5L));
            server.push(text);
            await(() -> answers.size() == 1);
            assertEquals(ServerTextMessage.class, answers.get(0).getClass());
        }
    }

    @Test
    public void withNoServerThereTheRoundFailsAndTheLinkRedialsAfterItsBackoff() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int port;
        try (ServerSocket closed = new ServerSocket(0, 1, loopback)) {
            port = closed.getLocalPort();
        }
        String address = loopback.getHostAddress() + ":" + port;
        startWith(address);

        // The start's failed round made the first redial wait 1 s; this round waits the next step, 3 s.
        await(() -> heard.containsAll(List.of("connecting", "failed " + address, "round failed", "next 3000")));

        heard.clear();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        await(() -> heard.containsAll(List.of("connecting", "failed " + address, "next 5000")));
        // Then 10 s, and 10 s again after each later failed round.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000));
        await(() -> heard.contains("next 10000"));
        heard.clear();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10000));
        await(() -> heard.contains("next 10000"));
    }

    /** A message the server sends just before it closes the link reaches the session: the link's end comes after it on the main thread. */
    @Test
    public void theServersLastMessageBeforeItClosesTheLinkReachesTheSession() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread serve = new Thread(() -> {
                try (java.net.Socket driver = server.accept()) {
                    // The server reads the app's login, answers with a text and closes the link.
                    new MessageCodec().read(driver.getInputStream());
                    ServerTextMessage text = new ServerTextMessage();
                    text.text = "Signed out";
                    MessageCodec.write(driver.getOutputStream(), text);
                } catch (java.io.IOException ignored) {
                }
            });
            serve.start();
            SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
            List<Object> texts = new CopyOnWriteArrayList<>();
            session.serverText.rx().subscribe(texts::add);
            startWith(server.getInetAddress().getHostAddress() + ":" + server.getLocalPort());
            serve.join(5000);
            // The link's thread reads the message and the end while the main thread waits.
            Thread.sleep(200);
            await(() -> !texts.isEmpty());
            assertEquals(List.of("Signed out"), texts);
        }
    }

    /** A send that comes after the link was disconnected on its writer's thread (a failed write), before the session heard of it, is dropped; the link then dials again. */
    @Test
    public void aSendAfterTheLinkWasDisconnectedOnItsWritersThreadIsDroppedAndTheLinkRedials() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            startWith(server.getHost() + ":" + server.getPort());
            SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
            await(session::isReady);
            server.push(135, new byte[0]);
            await(() -> Boolean.TRUE.equals(session.onlineEvents.G()));
            Thread writer = new Thread(((Connection) app.getLink().connections.values().iterator().next()).transport::disconnect);
            writer.start();
            writer.join();
            session.send(new messages.PingMessage(1L));
            await(() -> !session.isReady());
            // While the link is down the session is offline (the trip rating's connection check reads it).
            assertEquals(Boolean.FALSE, session.onlineEvents.G());
            // The link redials after its back-off and logs in again.
            await(() -> { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); return session.isReady(); });
        }
    }
}
