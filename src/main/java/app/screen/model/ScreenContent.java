package app.screen.model;

/** Which contact a verification is about. */
public enum ScreenContent {
    PHONE,
    EMAIL
}
