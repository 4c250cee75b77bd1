/*
 * Checks that running the connection-state task twice on a connected state clears the registry's
 * current server and publishes the empty server only once. The test builds a ConnectionState whose
 * reports go to a list and wraps it in the ServiceHolder the task reads. Its initializer records
 * each listener callback as a short string, so the task's silence towards listeners can be
 * asserted.
 */
package connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

import servers.ConnectionConfig;
import servers.Registry;
import servers.ServerUrl;
import services.ServiceHolder;

public class ConnectionStateTaskTest {
    final List<Integer> reports = new ArrayList<>();
    final List<String> heard = new ArrayList<>();
    final ConnectionState state = new ConnectionState(reports::add);
    final ServiceHolder holder = new ServiceHolder(state);

    {
        state.listeners.add(new ConnectionListener() {
            public void onConnecting() { heard.add("connecting"); }
            public void onConnected() { heard.add("connected"); }
            public void onServerConnected(ServerUrl url) { heard.add("server " + url.getAddress()); }
            public void onServerFailed(ServerUrl url) { heard.add("failed " + url.getAddress()); }
            public void onConnectionFailed() { heard.add("round failed"); }
            public void onDialScheduled(long delay) { heard.add("next " + delay); }
        });
    }

    @Test
    public void aDisconnectClearsTheCurrentServerOnce() {
        Registry registry = Registry.getInstance();
        List<Optional> published = new ArrayList<>();
        // skip(1) drops the first value the updates subject emits after subscribing, so published
        // collects only what the task's runs push.
        registry.updates.subject.skip(1).subscribe(published::add);
        registry.current = new ServerUrl("127.0.0.1", 1, ConnectionConfig.DEFAULT);
        state.connected = true;

        // The second run finds the state already disconnected; the single empty Optional asserted
        // below shows it publishes nothing more.
        new ConnectionStateTask(holder, 0).run();
        new ConnectionStateTask(holder, 0).run();

        assertFalse(state.connected);
        assertEquals(null, registry.current);
        assertEquals(List.of(Optional.empty()), published);
        assertTrue(heard.isEmpty());
    }
}
