package screens

import app.driver.details.WrongTimePage
import app.screen.factory.TopLevelScreenSupplier
import java.util.function.Consumer
import tracking.ActivityTracker
import navigation.Navigator
import navigation.Screen
import controllers.sessionRunner
import navigation.ScreenSource
import pages.Page

/**
 * Screens opened from the driver main screen, by kind: 14 scheduled jobs, 16 the wallet, 17 the
 * device clock warning, 18 the working radius, 21 the floating bubble onboarding (the bubble promo, which answers whether to turn it on).
 * 14, 16 and 18 are the session's screens of the same TopLevelScreenSupplier kind (the side menu's credit entry asks for 16 too).
 */
class ScreenFactory(val navigator: Navigator, val kind: Int) : ScreenSource {
    override fun screen(): Screen = when (kind) {
        14 -> Screen(Page("ScheduledJobs"), ScreenActivities.scheduledJobs, kept(14))
        16 -> Page("Wallet").let { page -> Screen(page, null).also { overMainScreen(16, 28, page) } }
        17 -> Screen(WrongTimePage(), ScreenActivities.syncTime, kept { app.driver.details.TimeSettingsPresenter(it.appContext) })
        18 -> Screen(Page("WorkingRadius"), com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity::class.java, kept(18))
        21 -> Screen(Page("BubbleOnboarding"), com.lanviren.taxi.driver.view.DriverBubblePromoActivity::class.java)
        else -> Screen(Page("Screen$kind"), null)
    }

    /**
     * The session's screen of that TopLevelScreenSupplier kind (14 the scheduled jobs, 18 the working radius), or the one
     * [make] makes (the time check), kept by the session's runner for the activity to show: the request code it tells it.
     */
    private fun kept(screenKind: Int): Map<String, Any> = kept { TopLevelScreenSupplier(it, screenKind).get() }

    private fun kept(make: (app.ui.factory.ActionRunner) -> Any): Map<String, Any> {
        val runner = runner() ?: return emptyMap()
        var code = 0
        runner.run(null, java.util.function.Supplier { make(runner) }, Consumer<Any?> { code = it as Int }).start()
        return mapOf(ActivityTracker.REQUEST_CODE to code)
    }

    /**
     * The session's screen of that kind, opened over the main screen as the side menu opens it (ActionTarget of that kind);
     * the page's content is the screen shown.
     */
    private fun overMainScreen(screenKind: Int, opener: Int, page: Page) {
        val runner = runner() ?: return
        runner.run(null, java.util.function.Supplier { TopLevelScreenSupplier(runner, screenKind).get().also { page.content = it } },
            app.ui.factory.ActionTarget(runner, opener)).start()
    }

    private fun runner() = navigator.context.sessionRunner()
}
