package app.driver3

import android.content.Context
import app.bubble.BubbleController
import app.data.ConnectionChange
import app.data.ConnectionType
import app.data.DriverProfile
import app.data.OfferEvent
import app.session.SessionManager2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import android.os.Looper
import com.lanviren.taxi.driver.view.DriverMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class MainLauncherFlowTest {
    @Test
    fun anOfferWhileTheLinkIsDownBringsTheLauncherToTheFront() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        // The session's offer (402), as the server pushes it: nothing listens where the link dials, so the link is down.
        val session = app.appContext().sessionManager as SessionManager2
        // What the server told before (the offer screen reads the profile), and the main screen it opens over, in the background.
        session.driverProfile = DriverProfile()
        Robolectric.buildActivity(DriverMainActivity::class.java).setup().pause().stop()
        val now = System.currentTimeMillis()
        // While the link is up (its state marked connected) an offer brings nothing to the front.
        app.graph().processor!!.hub.connected = true
        session.dispatch(OfferEvent().apply { id = 1L; createdAt = now; expiresAt = now + 30_000L; pickupTime = now + 600_000L })
        assertNull(shadowOf(app).nextStartedActivity)
        app.graph().processor!!.hub.connected = false
        // Nor while the bubble (switched on, the driver online) shows it.
        ShadowSettings.setCanDrawOverlays(true)
        val bubble = app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE)
        bubble.edit().putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        session.dispatch(ConnectionChange().apply { connection = ConnectionType.ONLINE })
        session.dispatch(OfferEvent().apply { id = 3L; createdAt = now; expiresAt = now + 30_000L; pickupTime = now + 600_000L })
        assertTrue(BubbleController.isShown)
        assertNull(shadowOf(app).nextStartedActivity)
        bubble.edit().putBoolean(DriverApp.BUBBLE_ENABLED, false).commit()
        session.dispatch(OfferEvent().apply { id = 2L; createdAt = now; expiresAt = now + 30_000L; pickupTime = now + 600_000L })
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(DriverLauncherActivity::class.java.name, launch.component!!.className)
        assertEquals("android.intent.action.MAIN", launch.action)
    }

    @Test
    fun theIndicatorTogglesTheSideMenuAndBackKeepsTheMainScreen() {
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        val drawer = main.binding.drawerLayout
        (main.indicatorImageView.value as android.view.View).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(main.sideMenu))
        (main.indicatorImageView.value as android.view.View).performClick()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(main.sideMenu))

        main.onBackPressed()
        assertFalse(main.isFinishing)
    }

    // Robolectric draws no frames; the drawer's slide advances in computeScroll, as each frame would call it.
    private fun settle(drawer: androidx.drawerlayout.widget.DrawerLayout) = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        drawer.computeScroll()
    }
}
