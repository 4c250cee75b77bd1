package app.driver.events;

/** What the driver flow's view asks for. */
public enum DriverEventType {
    OPEN_ROUTE
}
