package app.driver3

import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import order.OrderSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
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
}
