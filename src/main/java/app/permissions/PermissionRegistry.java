package app.permissions;

import app.permissionsets.CorePermissions;
import app.permissionsets.FeaturePermissions;
import app.permissionsets.ServicePermissions;
import app.wrapper.TypedWrapper;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class PermissionRegistry {
    public final TypedWrapper helper = new TypedWrapper(26);

    static {
        // LinkedHashSet drops duplicates across the three lists and keeps first-seen order: core,
        // then feature, then service.
        LinkedHashSet permissions = new LinkedHashSet();
        permissions.addAll(CorePermissions.PERMISSIONS);
        permissions.addAll(FeaturePermissions.PERMISSIONS);
        permissions.addAll(ServicePermissions.PERMISSIONS);
        Collections.unmodifiableSet(permissions);
    }
}
