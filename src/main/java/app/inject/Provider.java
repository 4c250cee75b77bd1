package app.inject;

/** Gives a dependency when asked. */
public interface Provider {
    Object get();
}
