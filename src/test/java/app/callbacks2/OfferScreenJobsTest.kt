package app.callbacks2

import android.app.AlertDialog
import android.content.Context
import android.widget.TextView
import app.bubble.BubbleController
import app.bubble.DriverBubbleViews
import app.data.ConnectionType
import app.data.OfferEvent
import app.driver3.Filter
import app.model.ActionType
import app.model.OrderRequest
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import com.lanviren.taxi.driver.R
import connection.MessageCodec
import dispatch.DispatchServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import testing.DriverRun
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/** The server's offers (402) as the driver sees them on the offer's screen, in the bubble and on the scheduled jobs screen, and his answers over the link. */
@RunWith(RobolectricTestRunner::class)
class OfferScreenJobsTest {
    private fun offer(id: Long, lasts: Long = 30_000L) = OfferEvent().apply {
        this.id = id
        createdAt = System.currentTimeMillis()
        expiresAt = createdAt!! + lasts
        pickupTime = createdAt!! + 600_000L
        pickupAddress = "Street $id"
        // 1 km north of where dispatch has anna (her data file's position).
        pickupLatitude = 52.529
        pickupLongitude = 13.405
        cost = 1250L
    }

    /** The offer's screen the app opens, once it is in front. */
    private fun DriverRun.offerShown(): DriverInstantOfferActivity {
        await { follow(); shown is DriverInstantOfferActivity }
        return shown as DriverInstantOfferActivity
    }

    /** The texts shown on the activity's window. */
    private fun DriverRun.texts(activity: android.app.Activity) =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString().replace(Regex("[\u202a\u202c]"), "") }

    /** Waits until the server has received the driver's order request about the offer, as the app writes it. */
    private fun DriverRun.sent(id: Long, action: ActionType? = null, eta: Long? = null) {
        val fields = ByteArrayOutputStream().also { OrderRequest("$id").apply { this.action = action; this.eta = eta }.writeFields(MessageCodec.Writer(it)) }.toByteArray()
        await { server.received.any { it.id == OrderRequest.ID && it.fields.contentEquals(fields) } }
    }

    @Test
    fun anOfferShowsOnItsScreenAndItsAcceptWithTheArrivalTimeAskedIsTakenByDispatch() = DriverRun().use { run ->
        run.toMainScreen()
        run.server.push(offer(42L))
        val screen = run.offerShown()
        // Its time left, its cost in the driver's currency, its pickup, and dispatch's distance and time to it (at 30 km/h).
        assertTrue(run.texts(screen).containsAll(listOf("0:30", "12.50 €", "Street 42", "1.0 km", "~2 min")))
        run.tap(run.view("Accept"))
        // No arrival time yet: the choice shows on the offer's window; 5 minutes go to dispatch, which locks the offer at
        // them; the accept follows, and dispatch takes it.
        val eta = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(com.lanviren.taxi.driver.R.string.offer_estimation_title), shadowOf(eta).title.toString())
        shadowOf(eta.listView).performItemClick(2)
        run.sent(42L, eta = 300_000L)
        run.sent(42L, ActionType.ACCEPT)
        run.await { run.texts(screen).contains("Offer closed") && "Accept" !in run.texts(screen) }
    }

    @Test
    fun anAcceptAfterDispatchHasRunTheOfferOutTellsTheDriverItHasGoneAndItsCountdownStops() = DriverRun().use { run ->
        run.toMainScreen()
        run.server.push(offer(42L))
        val screen = run.offerShown()
        // Dispatch's clock is past the offer's end: the arrival time the driver picks is not locked, the offer is gone.
        run.server.clockOffset = 120_000L
        run.tap(run.view("Accept"))
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(2)
        run.sent(42L, eta = 300_000L)
        val notice = run.prompt(R.string.offer_accept_failed_text)
        // No countdown and no accept are left on the offer, whose end label doesn't say accepted; the notice's OK closes it.
        assertTrue(run.texts(screen).none { it == "Accept" || it.matches(Regex("\\d+:\\d\\d")) } && "Offer closed" in run.texts(screen))
        run.tap(notice.getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rejectOnTheOffersScreenDeclinesItAtDispatchAndClosesIt() = DriverRun().use { run ->
        run.toMainScreen()
        run.server.push(offer(7L))
        val screen = run.offerShown()
        run.tap(run.view("Reject"))
        run.sent(7L, ActionType.DECLINE)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anOfferThatRunsOutLeavesAndTheNextOneShows() = DriverRun().use { run ->
        run.toMainScreen()
        run.server.push(offer(42L, 2_000L))
        run.server.push(offer(43L))
        val first = run.offerShown()
        assertTrue("Street 42" in run.texts(first))
        // Its end passes (on the device's clock too).
        Thread.sleep(2_000L)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(first.isFinishing)
        run.await { run.follow(); run.shown !== first }
        val next = run.shown as DriverInstantOfferActivity
        assertTrue("Street 43" in run.texts(next))
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertTrue(next.isFinishing)
    }

    @Test
    fun anOfferWhileDispatchHasTheDriverBusyOpensOnlyOnceHeIsOnlineAgain() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.server.setState(ConnectionType.BUSY)
        run.server.push(offer(42L))
        val source = (run.app.appContext().sessionComponents as app.session.di.SessionComponents).tripSource.get() as app.payment2.TripSource
        run.await { source.offerMap.isNotEmpty() }
        assertEquals(null, run.follow())
        assertTrue(run.shown === main)
        run.server.setState(ConnectionType.ONLINE)
        assertTrue("Street 42" in run.texts(run.offerShown()))
    }

    @Test
    fun aTouchOnTheOffersWindowStopsItsRing() = DriverRun().use { run ->
        run.toMainScreen()
        // The device's ring as the offer's presenter starts and stops it.
        val rings = ArrayList<String>()
        (run.app.appContext().sessionComponents as app.session.di.SessionComponents).settings.register(20) { object : app.flow.FlowController {
            override fun start(type: app.driver.services.BookingType) { rings.add("ring") }
            override fun cancel() { rings.add("stop") }
        } }
        run.server.push(offer(42L))
        val screen = run.offerShown()
        assertEquals("ring", rings.last())
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals("stop", rings.last())
    }

    @Test
    fun anAcceptedOffersScreenClosesOnceItsOrderIsAssignedAndTheNextOfferOpens() = DriverRun().use { run ->
        run.toMainScreen()
        run.server.push(offer(42L))
        val accepted = run.offerShown()
        run.tap(run.view("Accept"))
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        run.await { "Offer closed" in run.texts(accepted) }
        // Dispatch assigns its order: the trip's screen opens, the offer's closes, and the next offer opens in its place.
        run.server.push(app.data.OrderUpdate().apply { orderId = app.model.AccountId(42L); status = app.data.OrderStatus.ASSIGNED })
        run.await { run.follow(); run.shown is com.lanviren.taxi.driver.view.DriverOnTheWayActivity }
        assertTrue(accepted.isFinishing)
        run.server.push(offer(43L))
        assertTrue("Street 43" in run.texts(run.offerShown()))
    }

    /** The driver is online with the bubble allowed and switched on, and the app in the background; the server's offer shows in the bubble. */
    private fun DriverRun.offerInTheBubble(id: Long): DriverBubbleViews {
        ShadowSettings.setCanDrawOverlays(true)
        app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        toMainScreen()
        server.setState(ConnectionType.ONLINE)
        background()
        server.push(offer(id))
        await { BubbleController.isShown }
        val card = app.bubbleController.bubble!!.cardBinder.value as DriverBubbleViews
        // Each row its own value: the price, dispatch's time to the pickup, the pickup; no note, and no distance (none worked out).
        assertEquals(listOf("12.50 €", "2 min", "Street $id"), listOf(card.costText, card.etaText, card.pickupText).map { if (it.isShown) it.text.toString() else null })
        assertTrue(listOf(card.notesRow, card.distanceText).all { it.visibility == android.view.View.GONE })
        return card
    }

    @Test
    fun acceptInTheBubbleOpensTheOffersScreenWhereItsAcceptGoesOn() = DriverRun().use { run ->
        run.offerInTheBubble(44L).onTapListener!!.invoke()
        // The bubble brings the app's task back to the front; the offer's screen opens there, asking the arrival time.
        assertEquals(Filter.ACTION_ACCEPT, shadowOf(run.app).nextStartedActivity.getStringExtra(Filter.EXTRA_ACTION))
        run.foreground()
        run.offerShown()
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        run.sent(44L, eta = 120_000L)
        run.sent(44L, ActionType.ACCEPT)
        run.app.bubbleFilter.stop()
    }

    @Test
    fun declineInTheBubbleDeclinesTheOfferAtDispatch() = DriverRun().use { run ->
        run.offerInTheBubble(45L).onCloseListener!!.invoke()
        run.sent(45L, ActionType.DECLINE)
        run.app.bubbleFilter.stop()
    }

    /** The scheduled jobs screen the main screen's button opens, once the server has pushed these pre-bookings. */
    private fun DriverRun.scheduledJobs(vararg ids: Long, main: com.lanviren.taxi.driver.view.DriverMainActivity = toMainScreen()): DriverScheduledJobsActivity {
        ids.forEach { server.push(offer(it, 60_000L).apply { preOrder = true; pickupTime = createdAt!! + 3_600_000L }) }
        tap(main.window.decorView.findViewWithTag("scheduledJobsButton"))
        return follow() as DriverScheduledJobsActivity
    }

    /** Its jobs list's rows (a job's text, then its accept), laid out on the window. */
    private fun jobRows(list: DriverScheduledJobsActivity) = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.jobsList)
        .apply { measure(0, 0); layout(0, 0, 1000, 2000) }.let { jobs -> (0 until jobs.childCount).map { jobs.getChildAt(it) as android.view.ViewGroup } }

    /** The prompt shown over the screen, once it asks this (its text's id). */
    private fun DriverRun.prompt(message: Int): AlertDialog {
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() == app.getString(message) } == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun preBookingsAreRowsOfTheScheduledJobsUnderTheOrderOfferSwitchWhoseOffersOpenWithAcceptRejectAndSeeLater() = DriverRun().use { run ->
        val list = run.scheduledJobs(5L, 6L)
        fun rows() = jobRows(list)
        // The offers come over the link while the list opens: it shows them as they arrive.
        run.await { rows().size == 2 }
        assertTrue(run.texts(list).any { "Street 5" in it && "12.50 €" in it })
        // The switch above them counts the list's kinds: the orders' (none) empties the list, the offers' brings them back.
        fun filter(text: String) = list.findViewById<androidx.recyclerview.widget.RecyclerView>(com.lanviren.taxi.driver.R.id.filterList)
            .apply { measure(0, 0); layout(0, 0, 1000, 200) }.let { f -> (0 until f.childCount).map { f.getChildAt(it) as TextView } }.firstOrNull { it.text.toString() == text }
        run.await { filter("Offers (2)") != null }
        run.tap(filter("Orders (0)")!!)
        run.await { rows().isEmpty() }
        run.tap(filter("Offers (2)")!!)
        run.await { rows().size == 2 }
        // Opened, see later closes it; opened again, reject declines it.
        fun open(street: String): DriverPreorderOfferActivity {
            run.tap(rows().first { street in (it.getChildAt(0) as TextView).text })
            return run.follow() as DriverPreorderOfferActivity
        }
        val first = open("Street 5")
        // Its screen shows its pickup too.
        assertTrue("Street 5" in run.texts(first))
        run.tap(first.window.decorView.findViewWithTag("seeLaterIcon"))
        assertTrue(first.isFinishing)
        run.tap(open("Street 5").window.decorView.findViewWithTag("rejectButton"))
        run.sent(5L, ActionType.DECLINE)
        // The other one slid to accept: dispatch takes it.
        open("Street 6").findViewById<android.view.View>(com.lanviren.taxi.driver.R.id.slide_to_action).performClick()
        run.sent(6L, ActionType.ACCEPT)
    }

    @Test
    fun aPreBookingsAcceptOnItsRowGoesToDispatchWhoseAskForCreditOpensTheCreditScreen() = DriverRun(DispatchServer("ben")).use { run ->
        val main = run.toMainScreen()
        val list = run.scheduledJobs(5L, main = main)
        run.await { jobRows(list).size == 1 }
        // ben's balance is under the minimal deposit: dispatch answers his accept with an ask for credit.
        run.tap(jobRows(list).single().getChildAt(1))
        run.sent(5L, ActionType.ACCEPT)
        run.tap(run.prompt(R.string.credit_message).getButton(AlertDialog.BUTTON_POSITIVE))
        // The credit screen opens on the main screen, beneath the list.
        assertTrue(main.host.screens.last() is app.driver.details.CreditPresenter)
    }

    @Test
    fun aPreBookingsAcceptOnItsRowThatDispatchNoLongerTakesShowsItFailed() = DriverRun().use { run ->
        val list = run.scheduledJobs(5L)
        run.await { jobRows(list).size == 1 }
        // Dispatch's clock is past the offer's end: it answers the accept as failed.
        run.server.clockOffset = 120_000L
        run.tap(jobRows(list).single().getChildAt(1))
        run.sent(5L, ActionType.ACCEPT)
        assertTrue(run.prompt(R.string.offer_accept_failed_text).isShowing)
    }

    @Test
    fun anOrderAssignedWhileTheScheduledJobsShowIsListedOpensAndItsPromptAddsItToTheCalendar() = DriverRun().use { run ->
        val main = run.toMainScreen()
        // The calendar entry is titled by the name of the account anna signed in with.
        val list = run.scheduledJobs(main = main)
        val pickup = System.currentTimeMillis() + 3_600_000L
        run.server.push(app.data.OrderUpdate().apply { orderId = app.model.AccountId(9L); status = app.data.OrderStatus.ASSIGNED; destination = "Central Station"; pickupTime = pickup })
        run.tap(run.prompt(R.string.preorders_calendar_message).getButton(AlertDialog.BUTTON_POSITIVE))
        // The entry is placed where the order goes and timed at its pickup.
        val insert = generateSequence { shadowOf(run.app).nextStartedActivity }.single { it.action == android.content.Intent.ACTION_INSERT }
        assertEquals("Anna Berg: scheduled order", insert.getStringExtra(android.provider.CalendarContract.Events.TITLE))
        assertEquals("Central Station", insert.getStringExtra(android.provider.CalendarContract.Events.EVENT_LOCATION))
        assertEquals(pickup, insert.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0L))
        run.tap(jobRows(list).single())
        assertEquals(com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePreOrdersWhileOfflineSwitchSavesTheDriversSettingWhichItShowsOnceOpenedAgain() = DriverRun().use { run ->
        val main = run.toMainScreen()
        val list = run.scheduledJobs(main = main)
        run.tap(list.findViewById(R.id.preordersWhenOffline))
        assertTrue(((run.app.appContext().sessionManager as app.session.SessionManager2).settings as app.data.WorkSettings).preordersWhenOffline)
        // The switch's analytics event carries its new value to the telemetry client.
        val telemetry = app.analytics.Analytics.getClient() as app.telemetry.TelemetryService
        assertTrue(telemetry.properties[telemetry.events.lastIndexOf("Driver_Preorders_OnOff")][0].containsValue(true))
        run.tap(list.findViewById(R.id.preordersBack))
        run.finished()
        assertTrue(run.scheduledJobs(main = main).findViewById<android.widget.CheckBox>(R.id.preordersWhenOffline).isChecked)
    }
}
