package screens

import app.driver.details.WrongTimePage
import navigation.Navigator
import navigation.Screen
import navigation.ScreenSource
import pages.Page

/**
 * Screens opened from the driver main screen, by kind: 14 scheduled jobs, 16 notifications, 17 the
 * device clock warning, 18 driver statistics, 20 background restrictions, 21 the floating bubble onboarding.
 */
class ScreenFactory(val navigator: Navigator, val kind: Int) : ScreenSource {
    override fun screen(): Screen = when (kind) {
        14 -> Screen(Page("ScheduledJobs"), ScreenActivities.scheduledJobs)
        16 -> Screen(Page("Notifications"), null)
        17 -> Screen(WrongTimePage(), ScreenActivities.syncTime)
        18 -> Screen(Page("Statistics"), null)
        20 -> Screen(Page("BackgroundRestrictions"), com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity::class.java)
        21 -> Screen(Page("BubbleOnboarding"), null)
        else -> Screen(Page("Screen$kind"), null)
    }
}
