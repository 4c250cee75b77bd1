package actions;

/** What the app-update check tells the screen. */
public enum UpdateAction {
    AVAILABLE_SHOW_APP_UPDATE
}
