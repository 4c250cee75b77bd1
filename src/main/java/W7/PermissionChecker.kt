package W7

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Tells why the location cannot be used, or null when it can. */
class PermissionChecker(private val context: Context, private val tracker: LocationTracker) {
    fun getLocationError(requester: Any): String? = when {
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ->
            "Location permission not granted"
        !tracker.servicesEnabled() -> "Location services disabled"
        else -> null
    }
}
