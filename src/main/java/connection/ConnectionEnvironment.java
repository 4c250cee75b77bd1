package connection;

import app.dns.DohResolver;
import reactive.Completable;
import servers.ServerUrl;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens the links: a server's host is resolved through DNS-over-HTTPS when a resolver is set (the
 * system's lookup otherwise), then the socket is opened and the link runs on it.
 */
public final class ConnectionEnvironment {
    /** Null: the system's lookup; the link's owner sets it from its setting. */
    public DohResolver resolver;
    public final int connectTimeoutMs;

    public ConnectionEnvironment(DohResolver resolver, int connectTimeoutMs) {
        this.resolver = resolver;
        this.connectTimeoutMs = connectTimeoutMs;
    }

    /** Starts from fresh lookups. */
    public void initialize() {
        if (resolver != null) {
            resolver.clear();
        }
    }

    /**
     * Completes when the link ends, fails when it can't be opened or breaks. Runs where it is subscribed and
     * ends on the link's handler, after the messages the link handed there (so they are not refused as after a close).
     */
    public Completable open(ServerUrl url, ConnectionSource source) {
        return Completable.of(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            InetAddress address = resolver != null ? resolver.resolve(url.host) : InetAddress.getByName(url.host);
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, url.port), connectTimeoutMs);
                source.run(socket);
            } finally {
                socket.close();
            }
        }).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(source.connection.manager.handler::post)));
    }
}
