package app.storage;

/** What a registry uses while its file is not ready: a fixed value. */
public final class Fallback {
    public final Object value;

    public Fallback(Object value) {
        this.value = value;
    }
}
