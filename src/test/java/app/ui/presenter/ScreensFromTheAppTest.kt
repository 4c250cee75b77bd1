package app.ui.presenter

import app.driver.details.ConfigurableScreen
import app.driver.details.SettingsPresenter
import app.driver.details.SideMenuItem
import app.events4.MenuChoiceAction
import app.events4.MenuChoiceEvent
import com.lanviren.taxi.android.presentation.view.ListPageActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selection.SelectionScreenModel
import settings.SettingsItem

/** The clock warning (ScreenPresenter kind 16) as the running main screen opens it: its time check follows its activity. */
@RunWith(RobolectricTestRunner::class)
class ScreensFromTheAppTest {
    private val activity by lazy { Robolectric.buildActivity(DriverMainActivity::class.java).setup().get() }

    /** The main screen's clock warning (the clock 4 minutes off), in its activity. */
    private fun openTheClockWarning(): org.robolectric.android.controller.ActivityController<com.lanviren.taxi.driver.view.DriverSyncTimeActivity> {
        val application = RuntimeEnvironment.getApplication()
        (application as com.lanviren.taxi.driver.DriverApp).driverSession.clock.onServerTime(System.currentTimeMillis() - 4 * 60_000)
        activity
        val syncTime = generateSequence { shadowOf(application).nextStartedActivity }.first { it.component?.className == com.lanviren.taxi.driver.view.DriverSyncTimeActivity::class.java.name }
        return Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverSyncTimeActivity::class.java, syncTime).setup()
    }

    @Test
    fun theClockWarningsCorrectTimeTicksUntilItsActivityIsGone() {
        val warning = openTheClockWarning()
        val check = warning.get().screen as app.driver.details.TimeSettingsPresenter
        check.component.timeSync.complete(System.currentTimeMillis() + 4 * 60_000, System.currentTimeMillis())
        val ticks = { check.states.remove(app.events.TimeSettingsEvent.SHOW_CORRECT_TIME)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            check.states.containsKey(app.events.TimeSettingsEvent.SHOW_CORRECT_TIME) }
        assertTrue(ticks())
        // The screen stops as its activity goes: its view is detached, which stops the first commit's timer (ConsumerAdapter 4).
        warning.pause().stop().destroy()
        assertFalse(ticks())
    }
}
