package app.location;

/** A feature of the profile screen that needs a permission. */
public enum PermissionType {
    LOCATION_PERMISSION
}
