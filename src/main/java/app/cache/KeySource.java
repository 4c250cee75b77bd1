package app.cache;

/** Makes a cache key. */
public interface KeySource {
    Object create();
}
