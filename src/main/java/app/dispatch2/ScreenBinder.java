package app.dispatch2;

/** Binds a screen's view to its model. */
public interface ScreenBinder {
    void bind(Object screen);
}
