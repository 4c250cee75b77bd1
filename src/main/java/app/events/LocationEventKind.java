package app.events;

/** What the location list screen shows, in the order its view handles them: back as a cross, the locations, the confirmation popup. */
public enum LocationEventKind {
    SHOW_BACK_AS_CROSS,
    SHOW_LOCATIONS,
    SHOW_CONFIRMATION
}
