package connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import app.data.ConnectionChange;
import app.data.ConnectionType;
import app.data.TransactionBatch;
import app.model.LocationPacket;
import app.session.SessionManager2;
import com.google.android.gms.location.LocationResult;
import com.lanviren.taxi.driver.DriverApp;
import com.sun.net.httpserver.HttpServer;
import dispatch.DispatchServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session's messages, locations and lookups over the link DriverApp starts, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionSyncTest {
    final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    final SessionManager2 session = app.getDispatchSession();

    /** Lets the start's dial of the resource's address fail, then points the settings at this machine and starts the link again. */
    void startWith(String servers, String doh) throws InterruptedException {
        ConnectionState state = (ConnectionState) app.getLink().holder.state;
        DispatchLinkTest.await(() -> state.nextDialDelay > 0);
        app.getSharedPreferences(DriverApp.LINK_PREFS, Context.MODE_PRIVATE).edit().putString("servers", servers).putString("doh", doh).commit();
        app.startLink();
        DispatchLinkTest.await(session::isReady);
    }

    @Test
    public void sessionReadyTheDriversStatusAndTheBalanceReachTheSessionsRelays() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            startWith(server.getHost() + ":" + server.getPort(), null);
            List<Object> wallet = new CopyOnWriteArrayList<>();
            session.walletEvents.rx().subscribe(wallet::add);
            assertEquals(Boolean.FALSE, session.onlineEvents.G());

            server.push(135, new byte[0]);
            ConnectionChange status = new ConnectionChange();
            status.connection = ConnectionType.ONLINE;
            server.push(status);
            server.push(new TransactionBatch());
            DispatchLinkTest.await(() -> wallet.size() == 1);
            assertEquals(Boolean.TRUE, session.onlineEvents.G());
            // A status for no order is the driver's own.
            assertEquals(ConnectionType.ONLINE, session.sessionStateSource.G());
            // A batch without transactions leaves no balance.
            assertEquals(Optional.empty(), wallet.get(0));
        }
    }

    @Test
    public void aDeviceLocationIsSentToTheServerOnceTheSessionIsReady() throws Exception {
        try (DispatchServer server = new DispatchServer()) {
            startWith(server.getHost() + ":" + server.getPort(), null);
            Location fix = new Location("fused");
            fix.setLatitude(52.52);
            fix.setLongitude(13.405);
            fix.setTime(1000L);
            app.getLocations().callback.onLocationResult(LocationResult.create(List.of(fix)));

            DispatchServer.Message sent;
            do {
                sent = server.received.poll(5, TimeUnit.SECONDS);
            } while (sent != null && sent.id != LocationPacket.ID);
            assertTrue(sent != null);
        }
    }

    @Test
    public void theServersHostIsLookedUpThroughTheDnsOverHttpsEndpointItsSettingNames() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer doh = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        try (DispatchServer server = new DispatchServer()) {
            doh.createContext("/dns-query", exchange -> {
                asked.add(exchange.getRequestURI().getQuery());
                byte[] body = ("{\"Status\":0,\"Answer\":[{\"name\":\"dispatch.test\",\"type\":1,\"TTL\":60,\"data\":\""
                        + server.getHost() + "\"}]}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/dns-json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            doh.start();
            startWith("dispatch.test:" + server.getPort(), "http://" + server.getHost() + ":" + doh.getAddress().getPort() + "/dns-query");
            assertEquals(List.of("name=dispatch.test&type=A"), asked);
        } finally {
            doh.stop(0);
        }
    }
}
