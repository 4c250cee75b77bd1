package app.dns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;

/** The DoH lookup against a loopback DoH server that answers in JSON or in the DNS wire format. */
public class DohResolverTest {
    final List<String> queries = new ArrayList<>();
    HttpServer server;
    DohResolver resolver;

    void serve(String type, byte[] answer) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dns-query", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        resolver = new DohResolver(new OkHttpClient(), "http://127.0.0.1:" + server.getAddress().getPort() + "/dns-query");
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void aJsonAnswerGivesTheFirstAddressAndIsKeptForItsTtl() throws IOException {
        serve("application/dns-json", ("{\"Status\":0,\"Answer\":["
                + "{\"name\":\"dispatch.test.\",\"type\":5,\"TTL\":300,\"data\":\"edge.test.\"},"
                + "{\"name\":\"edge.test.\",\"type\":1,\"TTL\":120,\"data\":\"127.0.0.2\"},"
                + "{\"name\":\"edge.test.\",\"type\":1,\"data\":\"127.0.0.3\"}]}").getBytes(StandardCharsets.UTF_8));

        InetAddress address = resolver.resolve("dispatch.test");
        assertArrayEquals(new byte[]{127, 0, 0, 2}, address.getAddress());
        assertEquals("dispatch.test", address.getHostName());
        assertEquals(List.of("name=dispatch.test&type=A"), queries);
        // The CNAME is left out; the record without TTL is kept with -1.
        assertEquals("[127.0.0.2 (ttl 120), 127.0.0.3 (ttl -1)]", resolver.query("dispatch.test").getRecords().toString());

        queries.clear();
        resolver.resolve("dispatch.test");
        assertTrue("kept for its TTL", queries.isEmpty());
        resolver.clear();
        resolver.resolve("dispatch.test");
        assertEquals(1, queries.size());
    }

    @Test
    public void aWireAnswerIsReadThroughNameCompressionAndErrorsRefuseTheHost() throws IOException {
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        m.write(new byte[]{0, 0, (byte) 0x81, (byte) 0x80, 0, 1, 0, 2, 0, 0, 0, 0});
        m.write(new byte[]{8, 'd', 'i', 's', 'p', 'a', 't', 'c', 'h', 4, 't', 'e', 's', 't', 0, 0, 1, 0, 1});
        // A CNAME to edge.<pointer>, then the A record 127.0.0.4 with TTL 60.
        m.write(new byte[]{(byte) 0xC0, 12, 0, 5, 0, 1, 0, 0, 0, 30, 0, 7, 4, 'e', 'd', 'g', 'e', (byte) 0xC0, 21});
        m.write(new byte[]{(byte) 0xC0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 4});
        serve("application/dns-message", m.toByteArray());

        assertArrayEquals(new byte[]{127, 0, 0, 4}, resolver.resolve("dispatch.test").getAddress());
        assertEquals("[127.0.0.4 (ttl 60)]", DohResolver.parseWire(m.toByteArray()).getRecords().toString());

        byte[] nxdomain = {0, 0, (byte) 0x81, (byte) 0x83, 0, 0, 0, 0, 0, 0, 0, 0};
        assertEquals(DnsCodes.NXDOMAIN, DohResolver.parseWire(nxdomain).status);
        try {
            DohResolver.parseWire(new byte[]{0, 0, (byte) 0x81, (byte) 0x80, 0, 0, 0, 1});
            fail("a cut message is refused");
        } catch (IOException expected) {
        }
        try {
            DohResolver.parseJson("{\"Status\":3}");
            stop();
            serve("application/dns-json", "{\"Status\":3}".getBytes(StandardCharsets.UTF_8));
            resolver.resolve("missing.test");
            fail("NXDOMAIN gives no address");
        } catch (UnknownHostException expected) {
            assertTrue(expected.getMessage().contains("status 3"));
        }
    }

    @Test
    public void anAddressLiteralIsNotLookedUp() throws IOException {
        serve("application/dns-json", "{}".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(new byte[]{127, 0, 0, 1}, resolver.resolve("127.0.0.1").getAddress());
        assertTrue(queries.isEmpty());
    }
}
