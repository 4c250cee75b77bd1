package app.keys;

import app.cache.KeyCache;

import java.util.function.Function;

/** Looks a key up in a cache (kind 5: the value kept for the key). */
public final class KeyFunction implements Function<Object, Object>, th.h_2<Object, Object> {
    public final KeyCache cache;
    public final int kind;

    public KeyFunction(KeyCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return cache.values.get(key);
    }
}
