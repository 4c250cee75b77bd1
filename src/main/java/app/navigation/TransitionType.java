package app.navigation;

/** How a presenter's screen slides in or out. */
public enum TransitionType {
    DEFAULT_SYSTEM,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    FROM_BOTTOM,
    TO_BOTTOM,
    FADE
}
