package com.lanviren.taxi.driver

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.data.ConnectionType
import app.data.WorkingRadiusSettings
import app.driver.details.RadiusEditPresenter
import app.session.SessionManager2
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity
import app.data.OrderCancel
import app.data.OrderStatus
import app.data.OrderUpdate
import app.model.AccountId
import app.model.LoginResponse
import com.lanviren.taxi.driver.view.DriverMainActivity
import dispatch.DispatchServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.DriverRun

/** The main screen's controls and side menu as the dispatch's settings (1329), profile (405) and login (129) set them. */
@RunWith(RobolectricTestRunner::class)
class MainScreenSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun DriverMainActivity.control(tag: String) = window.decorView.findViewWithTag<View>(tag)

    @Test
    fun theServersSosNumbersShowTheSosButtonWhoseTapOpensTheSosScreen() = DriverRun().use { run ->
        val main = run.toMainScreen()
        // anna's settings name two numbers: the button shows, and its tap opens the SOS screen with both.
        run.await { main.control("sosButton").isShown }
        run.tap(main.control("sosButton"))
        val sos = run.follow()!!
        assertEquals(listOf("112", "911"), listOf(R.id.sos_main_number, R.id.sos_secondary_number).map { sos.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun goingOnlineWithChannelsAndNoJobShowsTheNoChannelsDialog() = DriverRun(DispatchServer().apply { drivers.setProperty("anna.channels", "true") }).use { run ->
        run.locationReady()
        val main = run.toMainScreen()
        run.tap(run.view("Go online"))
        run.await { main.host.dialogs.currentDialog?.isShowing == true }
        assertEquals(app.getString(R.string.main_no_channels_title), main.host.dialogs.currentInfo.header)
        run.tap(main.host.dialogs.currentDialog!!.getButton(AlertDialog.BUTTON_POSITIVE))
        assertFalse(main.host.dialogs.currentDialog?.isShowing == true)
        assertEquals(ConnectionType.OFFLINE, run.server.state)
    }

    @Test
    fun theMapSwitchesComeBackAsTheDriverLeftThemAfterASignInAgain() = DriverRun().use { run ->
        val main = run.toMainScreen()
        for (tag in listOf("heatmapToggle", "driversToggle", "trafficToggle")) {
            run.await { main.control(tag).isEnabled }
            run.tap(main.control(tag))
        }
        // The link's next login (a new session token, the same account) and a new main screen.
        run.server.push(LoginResponse().also { it.success = true; it.token = "next"; it.account = AccountId(101L) })
        run.await { run.app.appContext().chatSession.currentUser == "next" }
        val again = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        run.await { listOf("heatmapToggle", "driversToggle", "trafficToggle").all { (again.control(it) as CompoundButton).isChecked } }
        assertTrue(again.host.presenter!!.heatmapEnabled && again.host.presenter!!.driversControlEnabled)
    }

    @Test
    fun theSideMenusProfileShowsTheDriversCompanyAndTheLevelsRowIsListed() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.menuRow(main, "Ladder")
        run.tap(run.menuRow(main, "Profile"))
        val page = run.follow()!!
        run.await { page.window.decorView.findViewWithTag<TextView>("header").text.toString() == "City Cabs" }
        assertEquals("User info", (run.rows(page).first() as TextView).text.toString())
    }

    @Test
    fun theSettingsListTheSubscriptionAndTheFloatingButtonsSwitchTurnsTheBubbleOn() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Settings"))
        val settings = run.follow()!!
        // anna's profile says she has a subscription.
        assertEquals("Subscription details", (run.rows(settings).first() as TextView).text.toString())
        run.tap(run.rows(settings).first { (it as TextView).text.toString() == "Floating button" })
        val screen = run.follow()!!
        val switch = screen.window.decorView.findViewById<CompoundButton>(R.id.id_7f090194)
        assertEquals(app.getString(R.string.floating_button_switch), switch.text.toString())
        run.tap(switch)
        assertTrue(app.getSharedPreferences(DriverApp.BUBBLE_PREFS, 0).getBoolean(DriverApp.BUBBLE_ENABLED, false))
    }

    @Test
    fun aTripHidesTheOnlineButtonUntilItEndsAndItsEndWithChannelsAndNoJobShowsTheNoChannelsDialog() = DriverRun(DispatchServer().apply { drivers.setProperty("anna.channels", "true") }).use { run ->
        val main = run.toMainScreen()
        val button = main.firstActionTextView.value as View
        // Dispatch's order (961) on its way: the online button goes while it runs, and no dialog asks for channels.
        run.server.push(OrderUpdate().apply { orderId = AccountId(48L); status = OrderStatus.STARTED })
        run.await { button.visibility == View.GONE }
        assertFalse(main.host.dialogs.currentDialog?.isShowing == true)
        // Dispatch cancels it (963): the button is back, and with channels on and no open job the no-channels dialog shows.
        run.server.push(OrderCancel().apply { orderId = AccountId(48L); status = OrderStatus.CANCELLED_BY_DISPATCHER })
        run.await { button.visibility == View.VISIBLE && main.host.dialogs.currentDialog?.isShowing == true }
        assertEquals(app.getString(R.string.main_no_channels_title), main.host.dialogs.currentInfo.header)
    }

    @Test
    fun theWorkingRadiusButtonShowsTheProfilesRadiusOnTheMapItsPlusHeldStepsItAndSaveKeepsIt() = DriverRun().use { run ->
        val main = run.toMainScreen()
        // anna's profile (405) gives her default working radius, 5 km.
        run.tap(main.control("workingRadiusButton"))
        val activity = run.follow() as DriverWorkingRadiusActivity
        val radius = activity.screen as RadiusEditPresenter
        val text = activity.findViewById<TextView>(R.id.working_radius_radius_value_text)
        run.await { text.text.toString() == "5.0 km" }
        // The radius in force is drawn on the map.
        assertEquals(5_000L, radius.workingRadius.map["workingRadius"])
        // Its + button, held, steps it on the main thread, where its text and map show each step.
        val plus = activity.window.decorView.findViewWithTag<View>("increase")
        val shown = radius.radiusRepo.radiusSubject
        val stepThreads = java.util.concurrent.CopyOnWriteArrayList<Thread>()
        shown.rx().skip(1).subscribe { stepThreads.add(Thread.currentThread()) }
        plus.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        run.await { stepThreads.isNotEmpty() }
        plus.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(stepThreads.first() === Thread.currentThread())
        val picked = shown.G() as Long
        assertTrue(picked > 5_000L)
        assertEquals("${picked / 1000.0} km", text.text.toString())
        run.tap(activity.window.decorView.findViewWithTag("save"))
        val session = run.app.appContext().sessionManager as SessionManager2
        assertEquals(picked, (session.radius.radiusSettings as WorkingRadiusSettings).radius)
        assertEquals(picked, radius.workingRadius.map["workingRadius"])
    }

    @Test
    fun afterTheLocationPolicyTheBubblePromoTurnsTheBubbleOnAndTheLowBalanceDialogsAddCreditStillOpensTheCreditScreen() = DriverRun(DispatchServer("ben")).use { run ->
        run.locationReady()
        val main = run.toMainScreen()
        run.tap((org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // The policy accepted, the bubble onboarding opens: its button turns the floating bubble on and closes it.
        run.follow() as com.lanviren.taxi.driver.view.DriverBubblePromoActivity
        run.tap(run.view(app.getString(R.string.bubble_promo_enable)))
        run.finished()
        assertTrue(app.getSharedPreferences(DriverApp.BUBBLE_PREFS, 0).getBoolean(DriverApp.BUBBLE_ENABLED, false))
        // The main screen beneath resumes (as Android resumes it).
        run.background()
        run.foreground()
        // ben's going online is refused for his balance: the low balance dialog's Add credit opens the credit screen.
        run.tap(run.view("Go online"))
        run.await { main.host.presenter!!.shown.containsKey(commands.MainCommand.SHOW_NOT_ENOUGH_CREDIT) }
        run.tap((org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(main.host.screens.last() is app.driver.details.CreditPresenter)
    }
}
