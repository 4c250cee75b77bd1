package app.events;

/** The options screens' view keys: the back button as a cross, and the onboarding form. */
public enum ScreenOption {
    SHOW_BACK_AS_CROSS,
    SHOW_ONBOARDING
}
