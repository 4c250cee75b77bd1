package app.booking;

/** Marker for the actions a screen's controls send. */
public interface ScreenAction {
}
