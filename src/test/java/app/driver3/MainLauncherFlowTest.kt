package app.driver3

import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import order.OrderSource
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

@RunWith(RobolectricTestRunner::class)
class MainLauncherFlowTest {
    @Test
    fun anOfferWhileTheLinkIsDownBringsTheLauncherToTheFront() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        // Starting a session (the app context's) sets the processor the app's plugins attach to.
        app.appContext()
        val processor = app.graph().processor!!
        processor.core.offers.onNext(OrderSource("order-1", false, null, null, 0L).apply { closed = true })
        assertNull(shadowOf(app).nextStartedActivity)

        processor.core.offers.onNext(OrderSource("order-2", false, null, null, 0L))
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
