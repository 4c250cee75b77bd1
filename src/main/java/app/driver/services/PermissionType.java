package app.driver.services;

/** A permission the driver's services ask for. */
public enum PermissionType {
    LOCATION
}
