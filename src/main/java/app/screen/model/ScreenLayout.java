package app.screen.model;

/** Why a contact could not be changed; the ordinals pick the message shown. */
public enum ScreenLayout {
    NONE,
    REASON,
    FAILED,
    IN_USE,
    UNKNOWN,
    INVALID
}
