package com.lanviren.taxi.driver

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.widget.TextView
import app.data.ConnectionType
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

    private fun locationReady() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The status label and the online button's text, once the button takes input (its request answered). */
    private fun DriverMainActivity.shown() = listOf(backgroundTextView.value, firstActionTextView.value).map { (it as TextView).text.toString() }
        .takeIf { (firstActionTextView.value as TextView).isEnabled }

    @Test
    fun theOnlineButtonGoesOnlineAndOfflineAsTheServerAnswers() = DriverRun().use { run ->
        locationReady()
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
        locationReady()
        val main = run.toMainScreen()
        run.tap(run.view("Go online"))
        // The refusal is the presenter's not-enough-credit command, which no view shows yet (issue 69); the driver stays offline.
        run.await { main.host.presenter!!.shown.containsKey(MainCommand.SHOW_NOT_ENOUGH_CREDIT) && main.shown() == listOf("Offline", "Go online") }
        assertEquals(ConnectionType.OFFLINE, run.server.state)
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
        // The server's answer sets the session's clock offset; the check shows what it found.
        run.await { label.text.isNotEmpty() }
        assertTrue(Math.abs((sync.screen as app.driver.details.TimeSettingsPresenter).component.timeSync.offset - 5 * 60_000L) < 10_000L)
    }
}
