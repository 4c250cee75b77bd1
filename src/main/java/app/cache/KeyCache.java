package app.cache;

import app.reactive.Stream;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values kept by key; keys streams the keys present when it is subscribed to. */
public final class KeyCache {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public final Stream keys = Stream.fromIterable(values.keySet());
}
