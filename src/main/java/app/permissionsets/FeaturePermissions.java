package app.permissionsets;

import java.util.Arrays;
import java.util.List;

/** The permissions of single features: calling the passenger, the floating button over other apps. */
public final class FeaturePermissions {
    public static final List<String> PERMISSIONS = Arrays.asList(
            "android.permission.CALL_PHONE",
            "android.permission.SYSTEM_ALERT_WINDOW");

    private FeaturePermissions() {
    }
}
