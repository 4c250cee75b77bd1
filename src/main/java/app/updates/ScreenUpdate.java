package app.updates;

/** A screen item's new state. */
public interface ScreenUpdate extends ScreenEvent {
}
