package app.provider;

/** Gives the value it holds now. */
public interface ValueProvider {
    Object current();
}
