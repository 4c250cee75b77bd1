package com.lanviren.taxi.driver

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.widget.TextView
import app.data.ConnectionType
import app.data.Transaction
import app.data.TransactionBatch
import app.model.CurrencyCode
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import commands.MainCommand
import dispatch.DispatchServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.DriverRun

/** The jobs the dispatch server's messages and answers run, from the launcher, over the link to its stand-in. */
@RunWith(RobolectricTestRunner::class)
class DispatchServerJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The status label and the online button's text, once the button takes input (its request answered). */
    private fun DriverMainActivity.shown() = listOf(backgroundTextView.value, firstActionTextView.value).map { (it as TextView).text.toString() }
        .takeIf { (firstActionTextView.value as TextView).isEnabled }

    @Test
    fun theOnlineButtonGoesOnlineAndOfflineAsTheServerAnswers() = DriverRun().use { run ->
        run.locationReady()
        val main = run.toMainScreen()
        run.tap(run.view("Go online"))
        run.await { main.shown() == listOf("Online", "Go offline") && run.server.state == ConnectionType.ONLINE }
        // Not restricted, going online shows the background restrictions dialog (home dialog 26); its button is the agree.
        val agreed = main.host.presenter!!.refreshRequests.rx().test()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(app.getString(R.string.driver_background_title), shadowOf(dialog).title.toString())
        run.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        agreed.assertValueCount(1)
        run.tap(run.view("Go offline"))
        run.await { main.shown() == listOf("Offline", "Go online") && run.server.state == ConnectionType.OFFLINE }
    }

    @Test
    fun theServerRefusesGoingOnlineBelowTheMinimalDeposit() = DriverRun(DispatchServer("ben")).use { run ->
        run.locationReady()
        val main = run.toMainScreen()
        run.tap(run.view("Go online"))
        // The refusal shows the low balance dialog, whose button opens the credit screen; the driver stays offline.
        run.await { main.host.presenter!!.shown.containsKey(MainCommand.SHOW_NOT_ENOUGH_CREDIT) && main.shown() == listOf("Offline", "Go online") }
        assertEquals(ConnectionType.OFFLINE, run.server.state)
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(app.getString(R.string.driver_location_title), shadowOf(dialog).title.toString())
        run.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        assertTrue(main.host.screens.last() is app.driver.details.CreditPresenter)
    }

    @Test
    fun aStateTheServerSetsShowsOnTheMainScreen() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.server.setState(ConnectionType.ONLINE)
        run.await { main.shown() == listOf("Online", "Go offline") }
        run.server.setState(ConnectionType.OFFLINE)
        run.await { main.shown() == listOf("Offline", "Go online") }
    }

    @Test
    fun theServerAnswersTheTimeSync() = DriverRun(DispatchServer().apply { clockOffset = 5 * 60_000L }).use { run ->
        run.toMainScreen()
        // The server's clock (its profile's time) is 5 minutes ahead: the main screen opens the sync-time screen.
        val sync = run.follow() as DriverSyncTimeActivity
        val label = sync.window.decorView.findViewWithTag<TextView>("sourceLabel")
        assertEquals("", label.text.toString())
        run.tap(sync.window.decorView.findViewWithTag("verifyButton"))
        // The server's answer sets the session's clock offset; the check shows what it found: as the profile's time agrees
        // with it, the phone's clock alone is wrong (the zone is right), with the server's and the phone's time.
        run.await { label.text.isNotEmpty() }
        assertTrue(Math.abs((sync.screen as app.driver.details.TimeSettingsPresenter).component.timeSync.offset - 5 * 60_000L) < 10_000L)
        val shown = { tag: String -> sync.window.decorView.findViewWithTag<TextView>(tag).takeIf { it.isShown }?.text?.toString() }
        assertEquals(app.getString(R.string.driver_source_automatic), label.text.toString())
        assertTrue(shown("deviceTime")!!.startsWith("Server time: ") && shown("timeZoneLabel")!!.startsWith("Phone time: "))
        // Beside "Current time", the phone's clock corrected by the sync: the server's.
        val server = { ms: Long -> "Server time: " + java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(ms) }
        val now = System.currentTimeMillis() + 5 * 60_000L
        assertTrue(shown("statusControl") in listOf(server(now), server(now - 2_000)))
        // Its settings button opens the system's date and time settings.
        run.tap(run.view("Open date and time settings"))
        assertEquals(android.provider.Settings.ACTION_DATE_SETTINGS, generateSequence { shadowOf(app).nextStartedActivity }.last().action)
    }

    @Test
    fun aFineThatTakesTheBalanceUnderTheMinimalDepositAsksForCreditAndTheDialogsButtonOpensTheCreditScreen() = DriverRun().use { run ->
        val main = run.toMainScreen()
        // anna's next balance (265, generation 2) after a fine: -5 EUR, under her minimal deposit of 10.
        run.server.push(TransactionBatch().apply { transactions = arrayListOf<Any>(Transaction().apply {
            generation = 2L; currency = CurrencyCode.EUR; amount = -500L; time = System.currentTimeMillis() }) })
        // Its dialog shows (the location policy's may show before it).
        fun shown() = (org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog?)
            ?.takeIf { it.isShowing && shadowOf(it).title.toString() == app.getString(R.string.driver_location_title) }
        run.await { shown() != null }
        val dialog = shown()!!
        run.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        assertTrue(main.host.screens.last() is app.driver.details.CreditPresenter)
    }

    @Test
    fun aServerTimeAnHourOffItsProfilesTellsTheZoneIsWrongToo() = DriverRun(DispatchServer().apply { clockOffset = 5 * 60_000L }).use { run ->
        run.toMainScreen()
        val sync = run.follow() as DriverSyncTimeActivity
        // The server's clock answers an hour more than its profile told: the zone is wrong too, and the phone's time is not shown.
        run.server.clockOffset = 65 * 60_000L
        run.tap(sync.window.decorView.findViewWithTag("verifyButton"))
        run.await { sync.window.decorView.findViewWithTag<TextView>("sourceLabel").text.toString() == app.getString(R.string.driver_source_manual) }
        assertTrue(!sync.window.decorView.findViewWithTag<TextView>("timeZoneLabel").isShown)
    }
}
