package app.location;

import app.locationstate.LocationRequirement;

/** The location requirements a screen asks for, under the name the location screen reads them. */
public final class PermissionType {
    public static final LocationRequirement LOCATION_PERMISSION = LocationRequirement.LOCATION_PERMISSION;

    private PermissionType() {
    }
}
