package app.events;

/** The options screens' view keys: the back button as a cross, the onboarding form, and the choice's rows. */
public enum ScreenOption {
    SHOW_BACK_AS_CROSS,
    SHOW_ONBOARDING,
    SET_ITEMS
}
