package events;

/** What the driver's main screen logic tells its view about going online. */
public enum DriverStateEvent {
    SET_DRIVER_ONLINE_STATE_ENABLED,
    SHOW_PROGRESS
}
