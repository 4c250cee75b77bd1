package app.session;

/** How a screen slides in or out. */
public enum TransitionType {
    DEFAULT_SYSTEM,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
