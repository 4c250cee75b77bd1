package analytics

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import app.data.ConfigHolder
import app.data.ConnectionChange
import app.data.ContactDraft
import app.data.OfferEvent
import app.telemetry.TelemetryService
import app.analytics.Analytics as ScreenAnalytics
import app.data.ConnectionType
import app.session.SessionManager2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverMainActivity
import mainevents.DriverMainEvent
import mainevents.DriverMainEventType
import order.OrderSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {
    @Test
    fun theMainScreensAndTheBubblesEventsReachTheAnalyticsClient() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        // The app sets its analytics client (Firebase Analytics) when it starts.
        val recorded = Analytics.tracker()!!.firebaseAnalytics.a.events
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        main.host.presenter!!.onEvent(DriverMainEvent(DriverMainEventType.SWITCH_DRIVER_STATUS, true))
        assertTrue(recorded.any { it[1] == "Driver_GoOnline" })

        // An offer in the floating bubble while the app is in the background.
        ShadowSettings.setCanDrawOverlays(true)
        app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        (app.appContext().sessionManager as SessionManager2).dispatch(ConnectionChange().apply { connection = ConnectionType.ONLINE })
        val now = System.currentTimeMillis()
        app.bubbleFilter.offerChanged(OrderSource("3", false, now, now + 30_000L, now + 600_000L))
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        app.bubbleFilter.stop()
        assertTrue(recorded.any { (it[1] as String).startsWith("Bubble_") })
    }

    @Test
    fun anOfferScreensEventReachesTheTelemetryClient() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        Robolectric.buildActivity(DriverMainActivity::class.java).setup()
        val session = app.appContext().sessionManager as SessionManager2
        session.activeTariff = ConfigHolder()
        session.sessionMessage = ContactDraft()
        session.dispatch(model.DriverProfile())
        val now = System.currentTimeMillis()
        session.dispatch(OfferEvent().apply { id = 5L; createdAt = now; expiresAt = now + 30_000L; pickupTime = now + 600_000L })
        // Its screen opens on its activity.
        Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverInstantOfferActivity::class.java, org.robolectric.Shadows.shadowOf(app).nextStartedActivity).setup()
        assertTrue("Driver_IncomingOffer" in (ScreenAnalytics.getClient() as TelemetryService).events)
    }

    @Test
    fun anSosCallsEventCarriesHowTheCallWasMade() {
        val recorded = Analytics.tracker()!!.firebaseAnalytics.a.events
        // The SOS contacts the running main screen's SOS button opens with two numbers.
        (RuntimeEnvironment.getApplication() as DriverApp).driverSession.updateSettings(model.DriverSettings().apply { sosPhones = listOf("112", "911") })
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        main.window.decorView.findViewWithTag<android.view.View>("sosButton").performClick()
        // The second number tapped on the SOS screen is called.
        val app = RuntimeEnvironment.getApplication()
        val sos = Robolectric.buildActivity(presentation.PresenterActivity::class.java, org.robolectric.Shadows.shadowOf(app).nextStartedActivity).setup().get()
        sos.findViewById<android.view.View>(com.lanviren.taxi.driver.R.id.sos_secondary_number).performClick()
        assertEquals("tel:911", org.robolectric.Shadows.shadowOf(app).nextStartedActivity.dataString)
        val event = recorded.last { it[1] == "Trip_SOSCalled" }
        assertEquals("CLICK", (event[2] as android.os.Bundle).getString("sos_call_way"))
    }
}
