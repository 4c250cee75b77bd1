/*
 * Carries Connection's events onto the main handler and applies them to the shared
 * ConnectionState, to its listeners and to the Registry's current server.
 */
package connection;

import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

import navigation.NavigationInfo;
import servers.Registry;
import servers.ServerUrl;

/**
 * Posted to the main handler by Connection. Type 0 announces a dial attempt; any other type
 * announces a verified connection. Made with a session, it hands a deep link's navigation to it.
 */
public final class ConnectionTask implements Runnable {
    public final int type;
    public final Connection connection;
    /**
     * Set only by the second constructor; when present, run navigates and ignores type.
     */
    public final ConnectionSession session;
    public final NavigationInfo navigation;

    public ConnectionTask(Connection connection, int type) {
        this.type = type;
        this.connection = connection;
        this.session = null;
        this.navigation = null;
    }

    public ConnectionTask(ConnectionSession session, NavigationInfo navigation, int type) {
        this.type = type;
        this.connection = null;
        this.session = session;
        this.navigation = navigation;
    }

    @Override
    public final void run() {
        if (this.session != null) {
            this.session.navigate(this.navigation);
            return;
        }
        switch (this.type) {
            // Notifies each listener that dialing began; no state is changed.
            case 0:
                Iterator iterator = ((ConnectionState) this.connection.manager.holder.state).listeners.iterator();
                while (iterator.hasNext()) {
                    ((ConnectionListener) iterator.next()).onConnecting();
                }
                return;
            default:
                Connection connection = this.connection;
                ConnectionState state = (ConnectionState) connection.manager.holder.state;
                // Clears failed, the flag that ConnectionStateTask sets after a failed dial.
                state.connected = true;
                state.failed = false;
                Iterator iterator2 = state.listeners.iterator();
                ServerUrl url = connection.url;
                while (iterator2.hasNext()) {
                    ConnectionListener listener = (ConnectionListener) iterator2.next();
                    // Each listener gets both calls, in this order, before the next listener is
                    // called.
                    listener.onConnected();
                    listener.onServerConnected(url);
                }
                Registry registry = Registry.getInstance();
                // Publishes the URL only when it differs from the current server; Objects.equals
                // also covers a null current.
                if (!Objects.equals(url, registry.current)) {
                    registry.current = url;
                    registry.updates.publish(Optional.ofNullable(url));
                    return;
                }
                return;
        }
    }
}
