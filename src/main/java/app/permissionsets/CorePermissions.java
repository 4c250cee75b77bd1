package app.permissionsets;

import java.util.Arrays;
import java.util.List;

/** The permissions the app can't work without: the network and the driver's location. */
public final class CorePermissions {
    public static final List<String> PERMISSIONS = Arrays.asList(
            "android.permission.INTERNET",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION");

    private CorePermissions() {
    }
}
