package app.driver;

import app.registry.CallbackRegistry;

/**
 * Keeps a stream's subscription in the registry under key when the stream is subscribed, so the
 * screen disposes it when it leaves; an earlier subscription under the same key is disposed. kind
 * tells which caller made it.
 */
public final class ListenerAdapter implements th.f_2 {
    public final int kind;
    public final CallbackRegistry registry;
    public final Object key;

    public ListenerAdapter(int kind, CallbackRegistry registry, Object key) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
    }

    @Override
    public void accept(Object subscription) {
        rh.c_2 earlier = (rh.c_2) registry.entries.put(key, subscription);
        if (earlier != null) {
            earlier.c();
        }
    }
}
