package app.events;

/** What the profile screen shows: its items, the logout confirmation. */
public enum ProfileViewEvent {
    SHOW_PROFILE_ITEMS,
    REQUEST_CONFIRM_LOGOUT
}
