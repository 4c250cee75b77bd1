package app.bubble

import android.app.Activity
import android.content.Context
import app.data.OfferEvent
import app.session.SessionManager2
import com.lanviren.taxi.driver.DriverApp
import order.OrderSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class BubbleJoinTest {
    @Test
    fun runningAppShowsOfferInBubbleOnlyWhenEnabledAndInBackground() {
        BubbleController.isShown = false
        ShadowSettings.setCanDrawOverlays(true)
        val app = RuntimeEnvironment.getApplication() as DriverApp
        val now = System.currentTimeMillis()
        val offer = OrderSource("3", false, now, now + 30_000L, now + 600_000L)

        app.bubbleFilter.offerChanged(offer)
        assertNull(app.bubbleController.bubble)

        app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        assertNotNull(app.bubbleController.bubble)

        val front = Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(BubbleController.isShown)
        front.pause().stop()
        assertTrue(BubbleController.isShown)
        app.bubbleFilter.stop()
    }

    @Test
    fun anOfferTheSessionHearsShowsInTheBubbleWhileTheAppIsInTheBackground() {
        BubbleController.isShown = false
        ShadowSettings.setCanDrawOverlays(true)
        val app = RuntimeEnvironment.getApplication() as DriverApp
        app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        val now = System.currentTimeMillis()
        val offer = OfferEvent().apply {
            id = 5L
            createdAt = now
            expiresAt = now + 30_000L
            pickupTime = now + 600_000L
        }
        (app.appContext().sessionManager as SessionManager2).dispatch(offer)
        assertEquals("5", app.bubbleController.currentOffer?.id())
        assertTrue(BubbleController.isShown)
        app.bubbleFilter.stop()
    }
}
