package app.layout;

/** Which way a screen's layout reads. */
public enum LayoutDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
