package app.events;

/** What the location policy screen shows, in the order its view handles them. */
public enum PolicyEventKind {
    SHOW_REQUIREMENTS,
    SHOW_PRIMARY_ACTION,
    ENABLE_EXIT,
    SHOW_LOCATION_POLICY,
    SHOW_LOCATION_INFO,
    OPEN_SETTINGS
}
