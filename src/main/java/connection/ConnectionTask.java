package connection;

import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

import servers.Registry;
import servers.ServerUrl;

/**
 * Posted to the main handler by Connection. Type 0 announces a dial attempt; any other type
 * announces a verified connection.
 */
public final class ConnectionTask implements Runnable {
    public final int type;
    public final Connection connection;

    public ConnectionTask(Connection connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Iterator iterator = ((ConnectionState) this.connection.manager.holder.state).listeners.iterator();
                while (iterator.hasNext()) {
                    ((ConnectionListener) iterator.next()).onConnecting();
                }
                return;
            default:
                Connection connection = this.connection;
                ConnectionState state = (ConnectionState) connection.manager.holder.state;
                // State is updated before listeners run, so they see connected=true and
                // failed=false.
                state.connected = true;
                state.failed = false;
                Iterator iterator2 = state.listeners.iterator();
                ServerUrl url = connection.url;
                while (iterator2.hasNext()) {
                    ConnectionListener listener = (ConnectionListener) iterator2.next();
                    listener.onConnected();
                    listener.onServerConnected(url);
                }
                Registry registry = Registry.getInstance();
                // The registry is updated and publishes only when the server actually changes, so
                // a reconnect to the same url emits nothing.
                if (!Objects.equals(url, registry.current)) {
                    registry.current = url;
                    registry.updates.publish(Optional.ofNullable(url));
                    return;
                }
                return;
        }
    }
}
