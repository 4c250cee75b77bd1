/*
 * Merges the core, feature and service permission sets into one read-only set when the class
 * loads.
 */
package app.permissions;

import app.permissionsets.CorePermissions;
import app.permissionsets.FeaturePermissions;
import app.permissionsets.ServicePermissions;
import app.wrapper.TypedWrapper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PermissionRegistry {
    public final TypedWrapper helper = new TypedWrapper(26);
    /** Every permission the app asks for, read-only. */
    public static final Set<String> PERMISSIONS;

    static {
        // LinkedHashSet keeps core entries first, then feature, then service; a permission found
        // in several sets appears once, at its first position.
        LinkedHashSet permissions = new LinkedHashSet();
        permissions.addAll(CorePermissions.PERMISSIONS);
        permissions.addAll(FeaturePermissions.PERMISSIONS);
        permissions.addAll(ServicePermissions.PERMISSIONS);
        PERMISSIONS = Collections.unmodifiableSet(permissions);
    }
}
