package analytics

import android.content.Context
import app.analytics.Analytics as ScreenAnalytics
import app.bubble.BubbleController
import app.data.ConnectionType
import app.data.OfferEvent
import app.telemetry.TelemetryService
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import testing.DriverRun

/** What the driver does on the shown screens, and the offers the dispatch stand-in sends, reach the analytics clients. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {
    private fun offer(id: Long) = OfferEvent().apply { this.id = id; createdAt = System.currentTimeMillis(); expiresAt = createdAt!! + 30_000L; pickupTime = createdAt!! + 600_000L }

    @Test
    fun theMainScreensAndTheBubblesEventsReachTheAnalyticsClient() = DriverRun().use { run ->
        // The app sets its analytics client (Firebase Analytics) when it starts.
        val recorded = Analytics.tracker()!!.firebaseAnalytics.a.events
        run.locationReady()
        run.toMainScreen()
        run.tap(run.view("Go online"))
        assertTrue(recorded.any { it[1] == "Driver_GoOnline" })
        // An offer in the floating bubble while the app is in the background.
        ShadowSettings.setCanDrawOverlays(true)
        run.app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        run.server.setState(ConnectionType.ONLINE)
        run.background()
        run.server.push(offer(3L))
        run.await { BubbleController.isShown }
        run.app.bubbleFilter.stop()
        assertTrue(recorded.any { (it[1] as String).startsWith("Bubble_") })
    }

    @Test
    fun anOfferScreensEventReachesTheTelemetryClient() = DriverRun().use { run ->
        run.toMainScreen()
        run.server.push(offer(5L))
        // Its screen opens on its activity.
        run.await { run.follow(); run.shown is DriverInstantOfferActivity }
        assertTrue("Driver_IncomingOffer" in (ScreenAnalytics.getClient() as TelemetryService).events)
    }

    @Test
    fun anSosCallsEventCarriesHowTheCallWasMade() = DriverRun().use { run ->
        val recorded = Analytics.tracker()!!.firebaseAnalytics.a.events
        // anna's settings (1329) name two SOS numbers: the main screen's SOS button opens them.
        val main = run.toMainScreen()
        val button = main.window.decorView.findViewWithTag<android.view.View>("sosButton")
        run.await { button.isShown }
        run.tap(button)
        // The second number tapped on the SOS screen is called.
        val sos = run.follow()!!
        run.tap(sos.findViewById(com.lanviren.taxi.driver.R.id.sos_secondary_number))
        assertEquals("tel:911", generateSequence { shadowOf(run.app).nextStartedActivity }.last().dataString)
        val event = recorded.last { it[1] == "Trip_SOSCalled" }
        assertEquals("CLICK", (event[2] as android.os.Bundle).getString("sos_call_way"))
    }
}
