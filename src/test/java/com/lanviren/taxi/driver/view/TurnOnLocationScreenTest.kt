package com.lanviren.taxi.driver.view

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import app.data.OfferEvent
import app.driver.details.LocationManagerOfAndroid81
import app.driver.details.ProfilePresenter
import app.events.LocationPermissionEvent
import app.locationstate.LocationRequirement
import com.lanviren.taxi.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import testing.DriverRun

/**
 * The turn-on location screen as the offer's screen opens it: signed in, the server's offer (402) shows, the system says
 * the location providers changed, and the offer screen's location checker opens it, saying what is missing.
 */
@RunWith(RobolectricTestRunner::class)
class TurnOnLocationScreenTest {
    /** Signed in, the driver accepts the location policy the main screen asks, as a new user does. */
    private fun DriverRun.toMainScreenPolicyAccepted() {
        toMainScreen()
        tap((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
    }

    private fun DriverRun.turnOnLocation(id: Long, signedIn: () -> Unit = {}): DriverTurnOnLocationServicesActivity {
        toMainScreenPolicyAccepted()
        signedIn()
        server.push(OfferEvent().apply { this.id = id; createdAt = System.currentTimeMillis(); expiresAt = createdAt!! + 30_000L; pickupTime = createdAt!! + 600_000L })
        await { follow(); shown is DriverInstantOfferActivity }
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        await { follow(); shown is DriverTurnOnLocationServicesActivity }
        return shown as DriverTurnOnLocationServicesActivity
    }

    private fun DriverTurnOnLocationServicesActivity.texts() =
        listOf(R.id.headerText, R.id.descriptionText).map { findViewById<TextView>(it).text.toString() }

    private fun DriverRun.locationOff() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
    }

    /** The driver turns location services on (GPS with them), and the phone tells the app its providers changed. */
    private fun DriverRun.locationOn() {
        shadowOf(app.getSystemService(LocationManager::class.java)).apply { setLocationEnabled(true); setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    @Test
    fun anOfferScreenWithoutLocationServicesOpensTheTurnOnLocationScreenWhoseButtonOpensTheLocationSettings() = DriverRun().use { run ->
        run.locationOff()
        val opened = run.turnOnLocation(7L)
        // It says what is missing: the location service (and with it GPS), not the permission.
        assertEquals(listOf(opened.getString(R.string.location_policy_service_title),
            opened.getString(R.string.location_policy_service_description) + "\n" + opened.getString(R.string.location_policy_gps_description)), opened.texts())
        assertEquals(setOf(LocationRequirement.LOCATION_SERVICE, LocationRequirement.LOCATION_BY_GPS),
            (opened.screen as ProfilePresenter).states[LocationPermissionEvent.SET_FEATURES_TO_RESOLVE])
        // Its action button asks to turn the location service on: the system's location settings open; back stays on the screen.
        run.tap(opened.findViewById(R.id.actionButton1))
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(opened).nextStartedActivity.action)
        opened.onBackPressed()
        assertFalse(opened.isFinishing)
        // A later change that leaves the location off opens no other screen.
        run.app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        run.await { true }
        // (A screen the policy's acceptance starts, such as the bubble's, may be waiting: only the turn-on screen counts.)
        assertFalse(generateSequence { shadowOf(run.app).nextStartedActivity }.any { it.component?.className == DriverTurnOnLocationServicesActivity::class.java.name })
        // Turned on, the screen closes and the offer is in front again.
        run.locationOn()
        run.await { opened.isFinishing }
        run.finished()
        assertTrue(run.shown is DriverInstantOfferActivity)
    }

    @Test
    @Config(shadows = [LocationManagerOfAndroid81::class])
    fun onAndroid81AnOfferScreenReadsTheLocationServiceFromTheProviders() = DriverRun().use { run ->
        run.locationOff()
        val sdk = android.os.Build.VERSION.SDK_INT
        try {
            val opened = run.turnOnLocation(10L) { ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", 27) }
            assertEquals(opened.getString(R.string.location_policy_service_title), opened.texts()[0])
        } finally {
            ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun theTurnOnLocationScreenAsksTheSystemForAMissingLocationPermission() = DriverRun().use { run ->
        val opened = run.turnOnLocation(8L)
        // Its title says so; its action button asks the system for the permission on the screen in front.
        assertEquals(opened.getString(R.string.location_policy_permission_title), opened.texts()[0])
        run.tap(opened.findViewById(R.id.actionButton1))
        // With the coarse location beside it, as Android 12 and later ignore a request for the fine location alone.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(opened).lastRequestedPermission.requestedPermissions.toList())
        // Granted, the fused locations (whose request at the app's start failed without it) are asked for again.
        val asked = mutableListOf<String>()
        app.location.Registry::class.java.getField("client").apply { isAccessible = true }.set(run.app.locations,
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.google.android.gms.location.FusedLocationProviderClient::class.java)) { _, method, _ ->
                asked += method.name; com.google.android.gms.tasks.Tasks.forResult(null) })
        opened.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(-1, 0))
        assertEquals(listOf("getLastLocation", "requestLocationUpdates"), asked)
        // With the precise location granted too, nothing is missing: the screen closes and the offer is in front again.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        opened.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(0))
        run.await { opened.isFinishing }
        run.finished()
        assertTrue(run.shown is DriverInstantOfferActivity)
    }

    @Test
    fun goingOnlineWithLocationServicesOffOpensTheTurnOnLocationScreenWhichClosesOnceTheyAreOnAndThePolicyAcceptedThereAndGoingOnlineGoesOn() = DriverRun().use { run ->
        run.locationOff()
        // The main screen's location policy dialog is closed with back, not accepted.
        run.toMainScreen()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).onBackPressed()
        run.tap(run.view("Go online"))
        run.await { run.follow(); run.shown is DriverTurnOnLocationServicesActivity }
        val opened = run.shown as DriverTurnOnLocationServicesActivity
        assertEquals(opened.getString(R.string.location_policy_service_title), opened.texts()[0])
        assertFalse(run.server.received.any { it.id == repository.DriverStateRequest.ID })
        // Turned on, the screen asks for the location policy on its window; its button accepts it, so the screen closes:
        // the main screen is in front again, and going online asks dispatch.
        run.locationOn()
        run.await { (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.run { isShowing && (context as android.content.ContextWrapper).baseContext === opened } == true }
        val policy = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("How we use your location", shadowOf(policy).title)
        assertFalse(opened.isFinishing)
        run.tap(policy.getButton(AlertDialog.BUTTON_POSITIVE))
        assertFalse(policy.isShowing)
        run.await { opened.isFinishing }
        run.finished()
        assertTrue(run.shown is DriverMainActivity)
        run.tap(run.view("Go online"))
        run.await { run.server.received.any { it.id == repository.DriverStateRequest.ID } }
    }

    @Test
    fun goingOnlineWithTheApproximateLocationOnlyOpensTheTurnOnLocationScreenForThePreciseOne() = DriverRun().use { run ->
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(run.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        run.toMainScreenPolicyAccepted()
        run.tap(run.view("Go online"))
        run.await { run.follow(); run.shown is DriverTurnOnLocationServicesActivity }
        val opened = run.shown as DriverTurnOnLocationServicesActivity
        assertEquals(opened.getString(R.string.location_policy_permission_title), opened.texts()[0])
        assertFalse(run.server.received.any { it.id == repository.DriverStateRequest.ID })
    }
}
