/*
 * Keeps the device's latest location: update takes the fix with the newest timestamp among enabled
 * providers, stores it, then passes the stored location to every listener unless suppressEvents is
 * set.
 */
package W7

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The device location: update reads the newest fix of the enabled providers and, unless events are
 * suppressed, hands it to the listeners.
 */
class LocationTracker(private val context: Context) {
    @JvmField var suppressEvents = false
    var location: Location? = null
        private set
    val listeners = ArrayList<(Location?) -> Unit>()

    fun servicesEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    fun update(force: Boolean) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A provider whose lookup throws is skipped; with no fixes at all, newest is null.
        val newest = manager.getProviders(true)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
        if (newest != null || force) location = newest ?: location
        // Listeners get the stored location even when no new fix was found, so they may see a
        // repeated value or null.
        if (!suppressEvents) listeners.forEach { it(location) }
    }
}
