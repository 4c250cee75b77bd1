package app.init;

/**
 * Names the source an init step works for; handlers are made per key.
 */
public interface InitKey {
}
