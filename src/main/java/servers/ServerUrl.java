package servers;

import java.util.Objects;

/**
 * One dispatch server address with its link settings. Two urls with the same host and port are
 * the same server, so they share one entry in the connection map.
 */
public final class ServerUrl {
    public final String host;
    public final int port;
    public final ConnectionConfig settings;

    public ServerUrl(String host, int port, ConnectionConfig settings) {
        this.host = host;
        this.port = port;
        this.settings = settings;
    }

    public final String getAddress() {
        return host + ":" + port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerUrl)) {
            return false;
        }
        ServerUrl url = (ServerUrl) other;
        return port == url.port && Objects.equals(host, url.host);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(host, port);
    }

    @Override
    public final String toString() {
        return "ServerUrl{" + getAddress() + "}";
    }
}
