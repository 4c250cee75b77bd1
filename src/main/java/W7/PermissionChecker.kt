package W7

import android.content.Context

/**
 * Tells why the location cannot be used, or null when it can. What is missing is then asked of the driver: the
 * turn-on location screen opens for the requester (as an offer's location checker opens it, qe.j_2).
 */
class PermissionChecker(private val context: Context, private val tracker: LocationTracker) {
    fun getLocationError(requester: Any): String? = when {
        app.locationstate.LocationRequirement.LOCATION_PERMISSION in app.location.resolver.TripSession.missing(context) ->
            "Location permission not granted"
        !tracker.servicesEnabled() -> "Location services disabled"
        else -> null
    }?.also { ask(requester) }

    private fun ask(requester: Any) {
        val driverApp = context.applicationContext as? com.lanviren.taxi.driver.DriverApp ?: return
        val locations = qe.j_2(driverApp.appContext().sessionComponents as? app.session.di.SessionComponents ?: return)
        locations.a(requester, qe.i_2(locations, app.location.resolver.TripSession.missing(context), false), qe.h_2(locations, 11)).i()
    }
}
