package app.events;

/** A dialog the main screen shows its driver. */
public enum UiEvent {
    SHOW_BACKGROUND_RESTRICTION_RESOLVE
}
