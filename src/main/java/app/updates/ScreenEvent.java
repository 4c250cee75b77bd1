package app.updates;

/** What happened to an item a screen shows (an order came, changed or went). */
public interface ScreenEvent {
}
