package app.di;

import app.model.ListenerEntry;
import app.model.SessionKey;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

/** The handler of session events: hands each event's payload to the listener of its key. */
public final class ListenerFunction implements Function {
    public final HashMap listeners = new HashMap();

    public ListenerFunction(SessionKey key, Consumer consumer) {
        listeners.put(key, consumer);
    }

    /** True when a listener took the event. */
    @Override
    public Object apply(Object message) {
        ListenerEntry entry = (ListenerEntry) message;
        Consumer consumer = (Consumer) listeners.get(entry.kind);
        if (consumer == null) {
            return Boolean.FALSE;
        }
        consumer.accept(entry.payload);
        return Boolean.TRUE;
    }
}
