package app.screens;

/** Which form a screen opened by type shows. */
public enum ScreenType {
    GET_IN_TOUCH
}
