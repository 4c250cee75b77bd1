package app.messaging;

import app.model.SessionKey;

import java.util.function.Consumer;
import java.util.function.Function;

/** Where handlers of incoming messages are registered, by message id or by session event key. */
public interface HandlerRegistry {
    void registerHandler(int messageId, Function function);

    void addListener(SessionKey key, Consumer consumer);
}
