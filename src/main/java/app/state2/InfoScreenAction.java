package app.state2;

/** What an info screen (demo mode, progress) is told. */
public enum InfoScreenAction {
    SET_TEXTS,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    SHOW_DEMO_IMAGE,
    SHOW_OPERATIONS,
    SHOW_PROGRESS
}
