/*
 * Tests the driver main screen's presenter and the running DriverMainActivity under Robolectric,
 * covering going online, balance prompts, background restrictions, heatmap, nearby drivers,
 * traffic, SOS calls, clock checks and the side menu. Presenters made by mainScreen come from a
 * DriverMainGraph that shares one session, scheduler and clock, while other tests build the
 * activity directly and reach its presenter through host. A DriverRun opens the dispatch link only
 * when run or server is first read, so tests that never touch them open no link, and stop closes
 * it only if it was made. The TestScheduler is handed to the graph and also drives the clock, so
 * advancing it moves time for both.
 */
package app.driver.details

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import app.data.ContactList
import app.data.OrderCancel
import app.data.OrderStatus
import app.data.OrderUpdate
import app.model.AccountId
import app.session.SessionManager2
import app.events4.MenuToggleAction
import app.events.TimeSettingsEvent
import app.events.TimeZoneEvent
import app.events4.TimeVerificationAction
import app.events4.TimeVerificationEvent
import app.events4.MenuToggleEvent
import commands.MainCommand
import component.DriverMainGraph
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.DriverApp
import android.view.View
import app.events4.RestrictionAction
import app.events4.RestrictionEvent
import entity.Balance
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import mainevents.DriverMainEvent
import mainevents.DriverMainEventType
import model.DriverSettings
import model.DriverState
import model.HeatmapRequest
import model.HeatmapSnapshot
import navigation.SosContactsFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import repository.DriverStateRequest
import testing.DriverRun
import org.junit.After
import session.DriverSession
import util.TimeProvider

/**
 * Robolectric provides real activities, shared preferences, system services and a main looper that
 * tests can idle, with no device.
 */
@RunWith(RobolectricTestRunner::class)
class DriverMainPresenterTest {
    /**
     * The casts to DriverApp below throw ClassCastException unless this is the manifest's
     * application class.
     */
    private val app = RuntimeEnvironment.getApplication()
    /** The dispatch stand-in over the link, for the tests whose requests it answers. */
    private val connected = lazy { DriverRun().also { r -> connection.DispatchLinkTest.signIn(r.app); r.await { r.app.dispatchSession.isReady } } }
    /**
     * Reading run forces the lazy value; connected is kept apart so stop can ask isInitialized
     * without creating a link.
     */
    private val run by connected
    /**
     * A getter, not a stored value, so the link opens only when a test first reads server.
     */
    private val server get() = run.server
    /**
     * Virtual time: nothing scheduled on it runs, and the clock does not move, until a test calls
     * advanceTimeBy.
     */
    private val scheduler = TestScheduler()
    private val clock = object : TimeProvider() {
        // A fixed base plus the scheduler's virtual milliseconds: after advancing 60 s, now()
        // returns 1_000_060_000.
        override fun now() = 1_000_000_000L + scheduler.now(TimeUnit.MILLISECONDS)
    }
    /**
     * Uses its own "session" preferences file and a fixed account id; only graph-built presenters
     * see it, while tests that start the activity use the application's driverSession.
     */
    private val session = DriverSession(app.getSharedPreferences("session", 0), (app as DriverApp).dispatchRequests).apply { accountId = "driver-7" }
    /**
     * Every presenter from this graph shares this session, the wrapped scheduler and the virtual
     * clock.
     */
    private val graph = DriverMainGraph(app, session, qh.q_2(scheduler), clock)

    /**
     * Replaces the whole settings object, so any field the block leaves unset falls back to
     * DriverSettings' default instead of keeping an earlier test step's value.
     */
    private fun settings(change: DriverSettings.() -> Unit) = session.updateSettings(DriverSettings().apply(change))

    /**
     * Each call makes a fresh presenter on a fully set up activity; the traffic test depends on
     * this to read state saved by an earlier presenter.
     */
    private fun mainScreen(): DriverMainPresenter {
        val presenter = graph.presenter()
        presenter.attach(Robolectric.buildActivity(DriverMainActivity::class.java).setup().get())
        return presenter
    }

    private fun locationReady() {
        // Both the fine-location permission and an enabled GPS provider are needed; until this
        // runs, going online is refused for location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * payload defaults to null for events such as SWITCH_TRAFFIC_STATE that carry none.
     */
    private fun DriverMainPresenter.send(type: DriverMainEventType, payload: Any? = null) = onEvent(DriverMainEvent(type, payload))

    /**
     * Keeps only the online/offline state requests among everything the server has received.
     */
    private fun stateRequests() = server.received.filter { it.id == DriverStateRequest.ID }

    @After
    fun stop() { if (connected.isInitialized()) run.close() }

    @Test
    fun goOnlineStopsWithoutLocationOrChannels() {
        // Clearing first means the later emptiness check counts only this test's requests; reading
        // server here also opens the link.
        server.received.clear()
        val presenter = mainScreen()
        presenter.send(DriverMainEventType.SWITCH_DRIVER_STATUS, true)
        // With no permission or provider yet, the attempt stops at location and the reason goes to
        // the graph's logger.
        assertEquals("Location services not available", graph.logger.reported.last().message)

        locationReady()
        settings { channels = true }
        presenter.send(DriverMainEventType.SWITCH_DRIVER_STATUS, true)
        // Location now passes, but with the channels setting alone the attempt fails on channel
        // count.
        assertEquals("Wrong channels count", graph.logger.reported.last().message)
        assertTrue(presenter.shown.containsKey(MainCommand.SHOW_NO_CHANNELS))
        // A refused attempt sends nothing and leaves the shown driver state false.
        assertTrue(stateRequests().isEmpty())
        assertEquals(false, presenter.shown[MainCommand.SET_DRIVER_STATE])
        // An open job is a channel: the driver's request goes to the dispatch.
        session.jobsUpdates.e(listOf(orders.Job("1", false)))
        presenter.send(DriverMainEventType.SWITCH_DRIVER_STATUS, true)
        // The request crosses the link asynchronously, so await polls until it arrives.
        run.await { stateRequests().isNotEmpty() }
    }

    @Test
    fun lowBalanceShowsAddCreditOnce() {
        settings { minimalDeposit = 10.0 }
        session.balance = Balance(5.0)
        // Balance 5 is below the minimal deposit of 10, so attaching shows the add-credit prompt
        // at once.
        val presenter = mainScreen()
        assertTrue(presenter.shown.containsKey(MainCommand.SHOW_ADD_CREDIT))
        // Removing the entry lets the next assertions notice whether the prompt is shown again.
        presenter.shown.remove(MainCommand.SHOW_ADD_CREDIT)
        // A second drop while already low (5 to 4) must not repeat the prompt.
        session.updateBalance(Balance(4.0))
        assertFalse(presenter.shown.containsKey(MainCommand.SHOW_ADD_CREDIT))

        session.updateBalance(Balance(12.0))
        // Rising to 12, above 10, re-arms the prompt, so the fall to 3 shows it once more.
        session.updateBalance(Balance(3.0))
        assertTrue(presenter.shown.containsKey(MainCommand.SHOW_ADD_CREDIT))
    }

    @Test
    fun goingOnlineWhileTheAppIsRestrictedAsksForTheRestrictionsOverTheMainScreenUntilRefused() {
        locationReady()
        // Marks the app as background restricted, which makes going online ask for the
        // restrictions first.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setBackgroundRestricted(true)
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        // Connected (no code here sets it), the main screen's app state tracker hears of the settings written.
        (app as DriverApp).driverSession.connectionState.e(true)
        (main.firstActionTextView.value as View).performClick()
        // The restrictions screen in request mode (TopLevelScreenSupplier 10) opens over the main screen.
        val restrictions = main.host.screens.single() as RestrictionsScreen
        // requestMode means the screen was opened to ask, not only to inform.
        assertTrue(restrictions.requestMode)
        // Refused for good:
        restrictions.dispatch(RestrictionEvent(RestrictionAction.EXIT_FOREVERMORE, null))
        // Emptying the host's screens means the later none check sees only screens opened after
        // the refusal.
        main.host.screens.clear()
        // The refusal is saved as an app state setting, and the main screen logs that change under
        // the DriverMain tag.
        assertTrue(ShadowLog.getLogsForTag("DriverMain").any { it.msg == "App state setting changed: pref_restrictions_request_denied" })
        // Offline, then online again: no request this time.
        (main.firstActionTextView.value as View).performClick()
        (main.firstActionTextView.value as View).performClick()
        // The first click goes offline and the second online again; because the refusal was saved,
        // no restrictions screen opens.
        assertTrue(main.host.screens.none { it is RestrictionsScreen })
    }

    @Test
    fun heatmapShowsTheCachedSnapshotUntilItExpires() {
        settings { heatmapEnabled = true }
        // The snapshot expires 60 000 ms after the virtual now, exactly one scheduler advance of
        // 60 s later.
        graph.heatmapRepository.cache.lastHeatmap = HeatmapSnapshot(listOf("cached"), clock.now() + 60_000)
        server.received.clear()
        val presenter = mainScreen()
        presenter.send(DriverMainEventType.REQUEST_HEATMAP_UPDATES, true)
        assertEquals(listOf("cached"), presenter.shown[MainCommand.SHOW_HEATMAP])
        // While fresh, the cached points are shown and no heatmap request is sent.
        assertTrue(server.received.none { it.id == HeatmapRequest.ID })

        // Expired, it is asked for over the link: the server's points (its data file's) show.
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS)
        // Once the cache has expired the presenter fetches over the link; await polls until the
        // shown points are no longer the cached ones.
        run.await { presenter.shown[MainCommand.SHOW_HEATMAP] != listOf("cached") }
        // The expected points are the server's heatmap.points property split on commas.
        assertEquals(server.drivers.getProperty("heatmap.points").split(","), presenter.shown[MainCommand.SHOW_HEATMAP])
        // The loading flag must be cleared once the fetched points are shown.
        assertEquals(false, presenter.shown[MainCommand.SET_HEATMAP_LOADING])
    }

    @Test
    fun driversNearbyAndTrafficFollowTheirSwitches() {
        server.received.clear()
        settings { driversControlEnabled = true }
        val presenter = mainScreen()
        presenter.send(DriverMainEventType.REQUEST_DRIVERS_UPDATES, true)
        // Turning the switch on makes the server's subscription foreground; off keeps the
        // subscription but moves it to background.
        run.await { server.driversSubscription?.foreground == true }
        presenter.send(DriverMainEventType.REQUEST_DRIVERS_UPDATES, false)
        run.await { server.driversSubscription?.foreground == false }

        presenter.send(DriverMainEventType.SWITCH_TRAFFIC_STATE)
        // Traffic starts off, so one toggle shows it on.
        assertEquals(true, presenter.shown[MainCommand.SET_TRAFFIC_STATE])
        // Saved for this account: the next main screen starts with traffic on.
        assertTrue(mainScreen().trafficMapController.state.enabled)
    }

    @Test
    fun theRunningMainScreensMapSwitchesReachItsPresenter() {
        (app as DriverApp).driverSession.updateSettings(DriverSettings().apply { heatmapEnabled = true; driversControlEnabled = true })
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        // The running activity builds its own presenter; host exposes it so the toggles' effects
        // can be read.
        val presenter = main.host.presenter!!
        // Controls are found by view tag on the activity's decor view.
        fun click(tag: String) = main.window.decorView.findViewWithTag<View>(tag).performClick()
        click("heatmapToggle")
        assertTrue(presenter.heatmapEnabled)
        click("driversToggle")
        assertTrue(presenter.driversControlEnabled)
        // A second click turns nearby drivers off again, so the switch toggles rather than only
        // setting.
        click("driversToggle")
        assertFalse(presenter.driversControlEnabled)
        click("trafficToggle")
        assertTrue(presenter.trafficMapController.state.enabled)
    }

    @Test
    fun theRunningMainScreenInTheBackgroundTurnsDriversNearbyToTheBackground() {
        (app as DriverApp).driverSession.updateSettings(DriverSettings().apply { driversControlEnabled = true })
        server.received.clear()
        val screen = Robolectric.buildActivity(DriverMainActivity::class.java).setup()
        // The cast gives the test the foreground and enabled flags it polls below.
        val drivers = screen.get().host.presenter!!.driversControl.a as repository.DriversControlRepository
        // A click through the real view, not a presenter event.
        screen.get().window.decorView.findViewWithTag<View>("driversToggle").performClick()
        // The server's answer sets it.
        run.await { drivers.foreground }
        // Pausing and stopping the activity moves the subscription to background on the device and
        // on the server.
        screen.pause().stop()
        run.await { !drivers.foreground && server.driversSubscription?.foreground == false }
        // Background is not off: enabled stays true, so resuming restores foreground.
        assertTrue(drivers.enabled)
        screen.start().resume()
        run.await { drivers.foreground }
    }

    @Test
    fun theRunningMainScreensTrafficSwitchShowsThePresentersState() {
        (app as DriverApp).appContext().chatSession.currentUser = "driver-9"
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        val traffic = main.window.decorView.findViewWithTag<android.widget.CheckBox>("trafficToggle")
        // Before any toggle the checkbox must show the presenter's initial off state.
        assertFalse(traffic.isChecked)
        main.host.presenter!!.send(DriverMainEventType.SWITCH_TRAFFIC_STATE)
        // An event sent to the presenter alone updates the checkbox.
        assertTrue(traffic.isChecked)
        // Saved for the signed-in account.
        assertEquals("true", app.getSharedPreferences("driver_main", 0).getString("map_traffic_driver-9", null))
    }

    @Test
    fun theRunningMainScreensSosButtonDialsTheOneNumber() {
        (app as DriverApp).driverSession.updateSettings(DriverSettings().apply { sosPhones = listOf("112") })
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        main.window.decorView.findViewWithTag<View>("sosButton").performClick()
        // A single SOS number dials at once with no countdown, so the first started activity is
        // the dial intent.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:112", dial.dataString)
        // Its analytics event says how the call was made, as the SOS screen's does (CLICK).
        val event = analytics.Analytics.tracker()!!.firebaseAnalytics.a.events.last { it[1] == "Trip_SOSCalled" }
        // Tracked events are read as lists whose index 1 is the event name and index 2 its
        // parameter Bundle.
        assertEquals("INSTANTLY", (event[2] as android.os.Bundle?)?.getString("sos_call_way"))
    }

    @Test
    fun twoSosNumbersCallTheFirstAfterFiveSeconds() {
        (app as DriverApp).driverSession.updateSettings(DriverSettings().apply { sosPhones = listOf("112", "911") })
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        val presenter = main.host.presenter!!
        main.window.decorView.findViewWithTag<View>("sosButton").performClick()
        // With two numbers the button opens the contacts page in the presenter's page stack
        // instead of dialing.
        assertEquals(listOf("112", "911"), (presenter.pageStack.currentPage(presenter) as SosContactsFactory.SosContactsPage).phones)
        // The SOS screen shows in an activity of its own: both numbers and the seconds left.
        val sos = Robolectric.buildActivity(presentation.PresenterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("112", sos.findViewById<android.widget.TextView>(R.id.sos_main_number).text.toString())
        assertEquals("911", sos.findViewById<android.widget.TextView>(R.id.sos_secondary_number).text.toString())
        // The countdown starts at 5 seconds.
        assertEquals("5", sos.findViewById<android.widget.TextView>(R.id.sos_timer).text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4_900))
        // After 4 900 ms the timer reads 1 and nothing has been started yet.
        assertEquals("1", sos.findViewById<android.widget.TextView>(R.id.sos_timer).text.toString())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // 100 ms more completes the 5 s, and the first number, 112, is dialed.
        assertEquals("tel:112", shadowOf(app).nextStartedActivity.dataString)
        // The call closes the contacts page: it has left the stack, and its screen closes.
        assertTrue(presenter.pageStack.entries.none { it.page is SosContactsFactory.SosContactsPage })
        assertTrue(sos.isFinishing)
    }

    /** A night mode switch (the phone's dark theme schedule) keeps the SOS screen: its numbers and seconds left stay shown. */
    @Test
    fun theSosScreenKeepsItsNumbersOverANightModeSwitch() {
        (app as DriverApp).driverSession.updateSettings(DriverSettings().apply { sosPhones = listOf("112", "911") })
        Robolectric.buildActivity(DriverMainActivity::class.java).setup().get().window.decorView.findViewWithTag<View>("sosButton").performClick()
        val sos = Robolectric.buildActivity(presentation.PresenterActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Two seconds into the countdown the timer has gone from 5 to 3.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        sos.configurationChange(android.content.res.Configuration(app.resources.configuration).apply {
            uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES or android.content.res.Configuration.UI_MODE_TYPE_NORMAL })
        // sos.get() is read again after the change, since the controller may then hold a new
        // activity instance.
        assertEquals("112", sos.get().findViewById<android.widget.TextView>(R.id.sos_main_number).text.toString())
        assertEquals("3", sos.get().findViewById<android.widget.TextView>(R.id.sos_timer).text.toString())
    }

    @Test
    fun cancelOrBackOnTheSosScreenClosesItAndCallsNoOne() {
        (app as DriverApp).driverSession.updateSettings(DriverSettings().apply { sosPhones = listOf("112", "911") })
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        val presenter = main.host.presenter!!
        val sosButton = main.window.decorView.findViewWithTag<View>("sosButton")
        sosButton.performClick()
        val cancelled = Robolectric.buildActivity(presentation.PresenterActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        cancelled.get().findViewById<View>(R.id.sos_cancel).performClick()
        assertTrue(cancelled.get().isFinishing)
        // Cancelling is reported to analytics under its own event name.
        assertTrue(analytics.Analytics.tracker()!!.firebaseAnalytics.a.events.any { it[1] == "Trip_SOSCancel" })
        sosButton.performClick()
        val sos = Robolectric.buildActivity(presentation.PresenterActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The back key must close the screen the same way as the cancel button.
        sos.get().onBackPressed()
        assertTrue(sos.get().isFinishing)
        cancelled.pause().stop().destroy()
        sos.pause().stop().destroy()
        // Both activities are destroyed and 6 s pass, more than the 5 s countdown, so a call still
        // scheduled would have started by now.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        // generateSequence drains every started intent until null, so no dial can hide behind
        // another start.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_DIAL })
        // The main screen is on top again.
        assertTrue(presenter.pageStack.entries.none { it.page is SosContactsFactory.SosContactsPage })
    }

    @Test
    fun theSosContactsOfAClosedMainScreenCallNoOne() {
        (app as DriverApp).driverSession.updateSettings(DriverSettings().apply { sosPhones = listOf("112", "911") })
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup()
        val presenter = main.get().host.presenter!!
        main.get().window.decorView.findViewWithTag<View>("sosButton").performClick()
        // The contacts page is on top before the main screen closes.
        assertTrue(presenter.pageStack.currentPage(presenter) is SosContactsFactory.SosContactsPage)
        // The main screen closes before the contacts' 5 s run out: its pages leave and the timed call is dropped.
        main.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        // No dial appears, even though 6 s exceeds the countdown.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_DIAL })
    }

    @Test
    fun theMainScreenChecksTheClockEachTimeItComesBack() {
        (app as DriverApp).driverSession.clock.onServerTime(System.currentTimeMillis())
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup()
        val presenter = main.get().host.presenter!!
        assertFalse(presenter.pageStack.currentPage(presenter) is WrongTimePage)
        // An hour passes while the device's clock shows none: it was set back an hour since the server's time came.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1))
        // Pausing and resuming the same activity is enough to rerun the clock check.
        main.pause().resume()
        assertTrue(presenter.pageStack.currentPage(presenter) is WrongTimePage)
    }

    @Test
    fun aWrongDeviceClockOpensTheSyncTimeScreenOnce() {
        (app as DriverApp).driverSession.clock.onServerTime(System.currentTimeMillis() - 4 * 60_000)
        val presenter = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get().host.presenter!!
        assertTrue(presenter.pageStack.currentPage(presenter) is WrongTimePage)
        presenter.resume()
        // A second resume does not push a second wrong-time page.
        assertEquals(1, presenter.pageStack.entries.count { it.page is WrongTimePage })
        // The server's profile carries no server time.
        (app as DriverApp).dispatchSession.driverProfile = ContactList()
        // The sync-time screen is started; its button opens the system date settings.
        val syncTime = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DriverSyncTimeActivity::class.java.name }
        val screen = Robolectric.buildActivity(DriverSyncTimeActivity::class.java, syncTime).setup().get()
        screen.findViewById<View>(R.id.action_button).performClick()
        // The button starts the system date settings by this action string.
        assertEquals("android.settings.DATE_SETTINGS", shadowOf(app).nextStartedActivity.action)
        // It shows the session's time check: a sync 4 minutes off with no server time is a wrong time and zone.
        val check = screen.screen as TimeSettingsPresenter
        // Completes the time sync with two times 240 000 ms apart.
        check.component.timeSync.complete(System.currentTimeMillis() + 4 * 60_000, System.currentTimeMillis())
        assertEquals(TimeZoneEvent.TIME_AND_TIMEZONE, check.states[TimeSettingsEvent.SHOW_INCORRECT_TYPE])
        // Verifying with no verified link sends nothing, so no progress shows (the first commit posts the send's outcome).
        check.handleEvent(TimeVerificationEvent(TimeVerificationAction.VERIFY_TIME, null) as app.ui.Action)
        assertEquals(false, check.states[TimeSettingsEvent.SHOW_PROGRESS])
        // Verifying sends the dispatch a time sync request.
        val sent = ArrayList<Any>()
        // Collects what onLinkChanged reports, so the test can see whether the verify request goes
        // out.
        check.component.onLinkChanged { sent.add(it) }
        check.handleEvent(TimeVerificationEvent(TimeVerificationAction.VERIFY_TIME, null) as app.ui.Action)
        assertEquals(true, check.states[TimeSettingsEvent.SHOW_PROGRESS])
        // A TimeSyncRequest among the collected items shows the verify request was sent.
        assertTrue(sent.any { it is G9.TimeSyncRequest })
    }

    @Test
    fun theSideMenuOpensTheSettingsScreen() {
        val activity = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        // The drawer lists the menu's rows; a tap on the settings row opens its screen.
        val rows = activity.sideMenu.findViewWithTag<androidx.recyclerview.widget.RecyclerView>("menuList").apply { layout(0, 0, 1000, 2000) }
        val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as android.widget.TextView).text.toString() }
        // The texts themselves are the failure message, so a missing row shows what was listed.
        assertTrue(texts.toString(), texts.containsAll(listOf("Profile", "Notifications", "Recent jobs", "Settings", "Feedback")))
        rows.getChildAt(texts.indexOf("Settings")).performClick()
        // It opens on a list page, whose list shows its rows (no subscription: no subscription details row); a tapped row opens its screen.
        val page = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.ListPageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        // Measured, then laid out at 480 × 800, so the list's rows exist before they are read.
        val list = page.window.decorView.findViewWithTag<androidx.recyclerview.widget.RecyclerView>("items").apply { measure(0, 0); layout(0, 0, 480, 800) }
        // Exactly these two rows, in this order, are listed when no subscription is present.
        assertEquals(listOf("Channels", "Floating button"), (0 until list.childCount).map { (list.getChildAt(it) as android.widget.TextView).text.toString() })
        list.getChildAt(0).performClick()
        // Tapping row 0, Channels, starts the channel selection activity.
        assertEquals(DriverSelectChannelsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
