/*
 * Maps integer message ids to handler functions for a SessionManager2 and refuses a second handler
 * for an id that already has one. Consumers keyed by SessionKey are gathered into one
 * ListenerFunction under id 200. The first addListener call registers that function through
 * registerHandler, and later calls add their consumer to its listener map.
 */
package app.session.di;

import app.di.ListenerFunction;
import app.messaging.HandlerRegistry;
import app.model.ListenerEntry;
import app.model.SessionKey;
import app.session.SessionManager2;
import app.text.Strings;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public final class MessageHandlerRegistry implements HandlerRegistry {
    /**
     * Keys are autoboxed Integer message ids and values are the handler Functions.
     */
    public final HashMap handlers;
    public final SessionManager2 dispatcher;

    public MessageHandlerRegistry(SessionManager2 dispatcher) {
        this.handlers = new HashMap();
        this.dispatcher = dispatcher;
    }

    public final void addListener(SessionKey key, Consumer consumer) {
        // Listeners share the handler registered under message id 200
        Function function = (Function) this.handlers.get(200);
        if (function != null) {
            // Any other handler already under id 200 makes the call throw rather than replace it,
            // and the message names the found handler and ListenerEntry.
            if (function instanceof ListenerFunction) {
                ((ListenerFunction) function).listeners.put(key, consumer);
                return;
            }
            throw new RuntimeException(Strings.format("Wrong registered handler ", String.valueOf(function), " for ", ListenerEntry.class.getName()));
        }
        // First listener: a new ListenerFunction with this key and consumer is registered under id
        // 200, so the duplicate-id check applies to it as well.
        registerHandler(200, new ListenerFunction(key, consumer));
    }

    public final void registerHandler(int messageId, Function function) {
        // The check runs before put, so a duplicate id leaves the earlier handler in place
        // when the exception is thrown.
        if (this.handlers.get(messageId) != null) {
            throw new RuntimeException("Tried to register more than one message handler with same message id");
        }
        // An id mapped to null counts as free, because the check above only compares get's result
        // with null.
        this.handlers.put(messageId, function);
    }
}
