package app.screens;

/** A screen that shows its state as events keyed by an enum and can reload what it shows. */
public interface EventScreen {
    void dispatchEvent(Enum key, Object value);

    void postEvent(Enum key);

    void reloadOrder();
}
