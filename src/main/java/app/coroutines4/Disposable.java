package app.coroutines4;

/** A handle that releases what it holds. */
public interface Disposable {
    void dispose();
}
