package app.init;

/**
 * Takes the state an init step hands on.
 */
public interface InitHandler {
    void handle(Object state);
}
