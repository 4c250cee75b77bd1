package app.permissionsets;

import java.util.Collections;
import java.util.List;

/** The permissions of the app's background services: their notifications. */
public final class ServicePermissions {
    public static final List<String> PERMISSIONS = Collections.singletonList("android.permission.POST_NOTIFICATIONS");

    private ServicePermissions() {
    }
}
