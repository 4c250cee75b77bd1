package connection;

import data.ClientFactory;
import messaging.IncomingMessage;
import protocol.ClientState;
import servers.ConnectionConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * One connection's link on its socket: it sends the login first, reads messages until the socket
 * ends, and posts each one to the main handler, where the server's verifying answer makes the
 * connection verified and every message goes on to the client. Sends are written in order on the
 * link's own writer thread.
 */
public final class ConnectionSource {
    public final Connection connection;
    public final ClientFactory clients;
    public final ConnectionConfig settings;
    /** True while a message is partly read. */
    public volatile boolean receiving;
    public volatile long lastActivityTime = System.currentTimeMillis();
    public boolean keepIdleConnection;
    public ClientState state;
    public Object callback;

    private Socket socket;
    private boolean disconnected;
    /** Whether the clients were given this link's sender. */
    private volatile boolean linked;
    /** Writes the sends in order; one that comes after the link was disconnected (on any thread) is dropped. */
    private final ExecutorService writer = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), task -> {
        Thread thread = new Thread(task, "link-writer");
        thread.setDaemon(true);
        return thread;
    }, new ThreadPoolExecutor.DiscardPolicy());

    public ConnectionSource(Connection connection, ClientFactory clients, ConnectionConfig settings) {
        this.connection = connection;
        this.clients = clients;
        this.settings = settings;
    }

    /** Runs the link on the socket until it ends; an IOException tells how it broke. */
    public void run(Socket socket) throws IOException {
        synchronized (this) {
            if (disconnected) {
                socket.close();
                return;
            }
            this.socket = socket;
        }
        lastActivityTime = System.currentTimeMillis();
        send(clients.createLogin());
        PushbackInputStream in = new PushbackInputStream(socket.getInputStream());
        MessageCodec codec = clients.codec();
        try {
            while (true) {
                int first = in.read();
                if (first < 0) {
                    return;
                }
                receiving = true;
                in.unread(first);
                IncomingMessage message = codec.read(in);
                lastActivityTime = System.currentTimeMillis();
                receiving = false;
                connection.manager.handler.post(() -> deliver(message));
            }
        } finally {
            receiving = false;
        }
    }

    void deliver(IncomingMessage message) {
        // The answer to the link's keep-alive (Connection.run's ping) only keeps the link active: it is no session message.
        if (message.getId() == messages.PingMessage.ID) {
            return;
        }
        if (clients.isVerified(message)) {
            connection.onVerified(this);
            if (connection.verified && !linked) {
                linked = true;
                clients.onLinkChanged(this::send);
            }
        }
        if (connection.isCurrent(this, "onMessage")) {
            clients.onMessage(message);
        }
    }

    /** Queues the message for the socket; a message sent before the socket is open or after it closed is dropped. */
    public void send(IncomingMessage message) {
        writer.execute(() -> {
            Socket open;
            synchronized (this) {
                open = disconnected ? null : socket;
            }
            if (open == null) {
                return;
            }
            try {
                OutputStream out = open.getOutputStream();
                MessageCodec.write(out, message);
            } catch (IOException e) {
                connection.manager.log.warn("Send of {} to {} failed: {}", message, connection.url, e);
                disconnect();
            }
        });
    }

    /** Sends the new client state (null: none) and gives the one it replaces. */
    public Supplier updateState(ClientState state) {
        ClientState previous = this.state;
        this.state = state;
        if (state != null) {
            send(state);
        }
        return () -> previous;
    }

    /** Who is told of the link's state (null: no one); set by the link's owner. */
    public void setCallback(Object callback) {
        this.callback = callback;
    }

    /** Ends the link, as disconnect does. */
    public void stop() {
        disconnect();
    }

    public void disconnect() {
        Socket open;
        synchronized (this) {
            disconnected = true;
            open = socket;
        }
        writer.shutdown();
        if (linked) {
            linked = false;
            connection.manager.handler.post(() -> clients.onLinkChanged(null));
        }
        if (open != null) {
            try {
                open.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    /** The address this link dials, as log lines name it. */
    public String describe() {
        return String.valueOf(connection.url.getAddress());
    }

    @Override
    public String toString() {
        return "ConnectionSource{" + connection.url.getAddress() + "}";
    }
}
