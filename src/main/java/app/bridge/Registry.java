package app.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Native initializations still pending, by key. */
public final class Registry {
    public static final Map<String, Object> pending = new ConcurrentHashMap<>();

    private Registry() {
    }
}
