/*
 * Robolectric tests drive the driver app from its main screen through side-menu and settings rows
 * using the DriverRun helper. The helper's methods are used this way: toMainScreen reaches the
 * main activity, tap presses a view, and follow returns the activity that tap started, which the
 * tests cast to the expected screen. Data pushed by run.server reaches screens asynchronously, so
 * tests call await, which polls a condition, before reading rows or dialogs. Each test opens its
 * own DriverRun inside use, so the run is closed when the test ends. The shared app object's
 * shadows supply device state, such as installed apps and background restriction, and record the
 * intents the screens start.
 */
package com.lanviren.taxi.driver

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.driver2.ProviderService
import app.model.NotificationMessage
import com.lanviren.taxi.driver.view.DriverLadderActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.DriverRun

/** The screens the side menu and the settings open: what they show from the dispatch or the device, and their controls. */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    /**
     * The Robolectric application. Tests shadow its package manager and activity manager, and read
     * the intents screens start from its started-activity queue rather than launching them.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Maps each row that run.rows finds on the page to its text. The cast assumes every row is a
     * TextView; any other row view throws ClassCastException.
     */
    private fun texts(run: DriverRun, page: android.app.Activity) = run.rows(page).map { (it as TextView).text.toString() }

    @Test
    fun theLadderRowOpensTheLevelsTheServerSentAndItsBackCloses() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Ladder"))
        val ladder = run.follow() as DriverLadderActivity
        // anna's three levels (1331), a row each; she stands on level 2, with 12 of its 20 hours and 37 of its 50 trips.
        run.await { texts(run, ladder).size == 3 }
        val current = texts(run, ladder)[1]
        // Her level's cancellation limit (5, a percentage) shows as one.
        assertTrue(current, current.contains("12 / 20") && current.contains("37 / 50") && current.contains("5%"))
        // Its end button opens the about page (its screen over the main screen) on the levels: its title and its four guide
        // rows; its back closes it.
        run.tap(ladder.window.decorView.findViewWithTag("end"))
        assertTrue(main.host.screens.last().toString(), main.host.screens.last() is app.driver.details.ModeScreen)
        assertTrue(ladder.findViewById<TextView>(R.id.about_title).isShown)
        assertEquals(4, ladder.findViewById<android.view.ViewGroup>(R.id.about_rows).childCount)
        run.tap(ladder.findViewById(R.id.about_back))
        assertTrue(ladder.findViewById<View>(R.id.about_title) == null && main.host.screens.none { it is app.driver.details.ModeScreen })
        run.tap(ladder.window.decorView.findViewWithTag("start"))
        assertTrue(ladder.isFinishing)
    }

    @Test
    fun theSettingsListTheNavigationAppOnTheDeviceTheChoiceIsSavedAndTheirBackButtonsClose() = DriverRun().use { run ->
        // The device has one app that opens a place.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.nav"; name = "org.example.nav.Main"; applicationInfo = ApplicationInfo().apply { packageName = "org.example.nav" } }
            nonLocalizedLabel = "Example Nav"
        })
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Settings"))
        val settings = run.follow()!!
        // Taps the "Navigation app" row and returns the activity that tap starts. It is called
        // twice because its first screen is closed by its back control before a second one is
        // used.
        fun choice(): android.app.Activity {
            run.tap(run.rows(settings).first { (it as TextView).text.toString() == "Navigation app" })
            return run.follow()!!
        }
        // The choice's back button closes it, as the settings' own closes them.
        val first = choice()
        run.tap(first.window.decorView.findViewWithTag("start"))
        assertTrue(first.isFinishing)
        val choice = choice()
        assertEquals(listOf("Example Nav"), texts(run, choice))
        run.tap(run.rows(choice).single())
        // The tap stores the app's package name, not its label, under ProviderService.CHOSEN in
        // the private (mode 0) ProviderService.PREFS preferences.
        assertEquals("org.example.nav", app.getSharedPreferences(ProviderService.PREFS, 0).getString(ProviderService.CHOSEN, null))
        run.tap(settings.window.decorView.findViewWithTag("start"))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aNotificationTheDispatchSentShowsAsADialogItsButtonClosesAndTheNotificationsRowListsIt() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.server.push(NotificationMessage().apply { title = "Airport"; body = "The queue at terminal 2 is long." })
        // The pushed message reaches the dialog host asynchronously, so the test waits for its
        // header before reading currentDialog.
        run.await { main.host.dialogs.currentInfo?.header == "Airport" }
        // It shows as a dialog over the main screen, which its button closes.
        val shown = main.host.dialogs.currentDialog!!
        // Identity with ShadowDialog's latest dialog shows that the host's currentDialog is the
        // dialog actually on screen.
        assertTrue(shown === org.robolectric.shadows.ShadowDialog.getLatestDialog() && shown.isShowing)
        run.tap(shown.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        assertTrue(!shown.isShowing)
        run.tap(run.menuRow(main, "Notifications"))
        run.follow() as com.lanviren.taxi.android.presentation.view.NotificationsActivity
        assertTrue(run.view("Airport").isShown && run.view("The queue at terminal 2 is long.").isShown)
    }

    @Test
    fun theFeedbackRowShowsItsTopicsAndSendsThePickedOneWithTheTextToTheDispatch() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Feedback"))
        val feedback = run.follow() as com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity
        run.tap(run.view("Payments"))
        run.views(feedback.window.decorView).filterIsInstance<android.widget.EditText>().single().setText("The fare was wrong")
        run.tap(run.view("Send"))
        // Sent feedback is matched by FeedbackMessage.ID. Its field bytes are decoded only to
        // check that both the topic and the typed text appear; their order and layout are not
        // asserted.
        run.await { run.server.received.any { it.id == model.FeedbackMessage.ID && String(it.fields).let { f -> f.contains("Payments") && f.contains("The fare was wrong") } } }
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun getInTouchShowsTheSupportContactsTheDispatchSentAndItsButtonsCallAndWrite() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Settings"))
        val settings = run.follow()!!
        run.tap(run.rows(settings).first { (it as TextView).text.toString() == "Get in touch" })
        run.follow() as com.lanviren.taxi.android.presentation.view.GetInTouchActivity
        // anna's company's support phone and address (144, fields 9 and 10).
        assertTrue(run.view("+15550123").isShown && run.view("support@citycabs.example").isShown)
        run.tap(run.view("Call support"))
        // nextStartedActivity removes the intent it returns from the queue, so each call reads the
        // intent started by the tap just before it: first the dial, then the mail.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15550123", dial.dataString)
        run.tap(run.view("Write to support"))
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // EXTRA_EMAIL holds a string array; converting it to a list makes assertEquals compare
        // contents instead of array identity.
        assertEquals(listOf("support@citycabs.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun theSubscriptionRowShowsTheSubscriptionTheDispatchSentAndItsBackCloses() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Settings"))
        val settings = run.follow()!!
        run.tap(run.rows(settings).first { (it as TextView).text.toString() == "Subscription details" })
        val details = run.follow() as com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity
        // anna's subscription (1333): a 30-day schedule plan for 25.00 EUR, 5 credits, 3 scheduled orders left, 12 days to go.
        run.await { texts(run, details).isNotEmpty() }
        val rows = texts(run, details)
        // Only the first three rows and the last row's prefix are fixed; the expiry date depends
        // on the current day.
        assertEquals(listOf("Duration: 30 days", "Price: 25.00 EUR", "Credits: 5"), rows.take(3))
        assertTrue(rows.last(), rows.last().startsWith("Valid until: "))
        assertTrue(run.view("3").isShown && !details.isFinishing)
        run.tap(details.window.decorView.findViewWithTag("start"))
        assertTrue(details.isFinishing)
    }

    /** The restrictions screen's Not now closes it; on a device whose system restricts the app, its row's lift opens the app's system settings. */
    private fun DriverRun.restrictions(restricted: Boolean, open: DriverRun.(DriverMainActivity) -> Unit) {
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setBackgroundRestricted(restricted)
        open(toMainScreen())
        val screen = follow() as com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity
        assertEquals(if (restricted) listOf(app.getString(R.string.restrictions_background)) else emptyList<String>(), texts(this, screen))
        if (restricted) {
            // Only a restricted device has the lift row, so only then is the settings intent
            // checked. Its data is "package:" plus the app's package name.
            tap(view(app.getString(R.string.restrictions_action)))
            val settings = shadowOf(app).nextStartedActivity
            assertEquals(listOf(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:" + app.packageName), listOf(settings.action, settings.dataString))
        }
        // Not now is tapped in both cases, so every caller ends with the screen finishing.
        tap(view(app.getString(R.string.restrictions_skip)))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun goingOnlinesBackgroundRestrictionsDialogOpensTheRestrictionsScreen() = DriverRun().use { run ->
        run.locationReady()
        // Here the screen is reached from Go online with restriction off, which shows that this
        // route opens the restrictions screen even when the list is empty.
        run.restrictions(false) {
            run.tap(run.view("Go online"))
            val label = app.getString(R.string.app_open_settings)
            // The dialog appears after the tap and is not held in any field the test can read. So
            // button() searches the view trees of all showing dialogs for the settings label on
            // every poll.
            fun button() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { run.views(it.window.decorView) }
                .filterIsInstance<TextView>().firstOrNull { it.text.toString() == label }
            run.await { button() != null }
            run.tap(button()!!)
        }
    }

    @Test
    fun theSettingsRestrictionsScreenListsTheSystemsRestrictionWhoseLiftOpensTheAppsSettings() = DriverRun().use { run ->
        run.restrictions(true) { main ->
            run.tap(run.menuRow(main, "Settings"))
            run.tap(run.rows(run.follow()!!).first { (it as TextView).text.toString() == "Background restrictions" })
        }
    }

    @Test
    fun theStoresRecommendedReleaseShowsTheUpdateRowFromTheStartAndItsTapOpensTheStore() = DriverRun().use { run ->
        // The store recommends 8.2.0 in the device's country before the app signs in.
        run.app.releases.published["RECOMMENDED/" + java.util.Locale.getDefault().country] = "8.2.0"
        val main = run.toMainScreen()
        run.tap(main.findViewById(R.id.main_menu_button))
        // Robolectric does not lay this RecyclerView out by itself. The await therefore measures
        // it and lays it out at 1000 by 2000 pixels on each poll, so its child rows exist to be
        // counted.
        val rows = main.window.decorView.findViewWithTag<androidx.recyclerview.widget.RecyclerView>("secondMenuList")
        run.await { rows.measure(0, 0); rows.layout(0, 0, 1000, 2000); rows.childCount == 1 }
        assertEquals("Update available", (rows.getChildAt(0) as TextView).text.toString())
        run.tap(rows.getChildAt(0))
        // The store intent's data carries the app's package name as the id query parameter.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aRemoteConfigFetchThatChangesAValueMakesTheMenusRowsAgainAndTheHourlyFetchGoesOn() = DriverRun().use { run ->
        val main = run.toMainScreen()
        // Called only to open the side menu so that "menuList" exists with an adapter; the
        // returned row is unused.
        run.menuRow(main, "Settings")
        var made = 0
        // Every full data-change notice from the menu adapter increments made, so made > 0 means
        // the rows were rebuilt.
        main.window.decorView.findViewWithTag<androidx.recyclerview.widget.RecyclerView>("menuList").adapter!!
            .registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() { override fun onChanged() { made++ } })
        // The remote config changes a value; the app's own check fetches it once an hour has passed since the last fetch.
        val client = (run.app.remoteConfigLoader.fetcher as app.common.RemoteConfigFetcher).client as app.remoteconfig.RemoteConfigClient
        // Moves the client's last fetch time back 70 minutes, past the hourly threshold, then runs
        // 15 minutes of the main looper so the app's periodic check fires. For example, a
        // fetchTime of T becomes T − 4,200,000 ms. The shifted value is returned so the await can
        // see a new fetch set a later time.
        fun anHourOn(): Long {
            client.fetchTime -= java.util.concurrent.TimeUnit.MINUTES.toMillis(70)
            return client.fetchTime.also { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15)) }
        }
        run.app.remoteConfig.source.values["driver_menu_flag"] = "on"
        val before = anHourOn()
        run.await { made > 0 && client.fetchTime > before }
        // Fetches go on hourly: the next hour brings the next change.
        run.app.remoteConfig.source.values["driver_menu_flag"] = "off"
        // Resetting the counter makes the second await require a second rebuild; the first one
        // cannot satisfy it.
        made = 0
        val later = anHourOn()
        run.await { made > 0 && client.fetchTime > later }
    }
}
