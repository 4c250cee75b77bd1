package app.session;

import app.state.ConnectionState;
import java.util.function.Consumer;

/**
 * A client's session with its backend: whether it is connected and in sync, the push token the
 * backend knows, and where its messages go (sender).
 */
public final class ClientSession {
    public volatile ConnectionState connectionState = ConnectionState.UNKNOWN;
    public volatile Object syncStatus;
    public volatile String pushToken;
    public final Consumer<Object> sender;

    public ClientSession(Consumer<Object> sender) {
        this.sender = sender;
    }

    public void send(Object message) {
        sender.accept(message);
    }
}
