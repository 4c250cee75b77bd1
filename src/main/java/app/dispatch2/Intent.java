package app.dispatch2;

/** What a screen's logic is asked to do; logged by its class name. */
public interface Intent {
}
