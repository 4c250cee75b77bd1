package com.lanviren.taxi.driver.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.data.OrderStatus
import app.data.OrderUpdate
import app.model.AccountId
import app.model.OrderRequest
import app.session.SessionManager2
import app.session.di.SessionComponents
import com.lanviren.taxi.android.presentation.chat.ChatActivity
import com.lanviren.taxi.android.presentation.view.ListPageActivity
import com.lanviren.taxi.driver.R
import connection.MessageCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.DriverRun
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The trip as the driver runs it on the screen: an order the dispatch stand-in assigns (961, with its pickup,
 * destination, the passenger's phone and account and its fare) opens the on-the-way screen, whose controls are
 * tapped on the shown window; the driver's requests reach the stand-in, which answers with the order's new status.
 */
@RunWith(RobolectricTestRunner::class)
class TripJobsTest {
    private fun order(status: OrderStatus) = OrderUpdate().apply { orderId = AccountId(71L); this.status = status }

    /** Signed in, dispatch assigns the order: the on-the-way screen opens over the main screen. */
    private fun DriverRun.assigned(signIn: Boolean = true): DriverOnTheWayActivity {
        if (signIn) toMainScreen()
        server.push(order(OrderStatus.ASSIGNED).apply {
            pickup = "Main St 1"; pickupPlace = "52.5200 13.4050"; destination = "Airport"; destinationPlace = "52.3667 13.5033"
            phone = "+4930123456"; passenger = AccountId(900L); cost = 2500L; currency = "EUR"
        })
        await { follow(); shown is DriverOnTheWayActivity }
        return shown as DriverOnTheWayActivity
    }

    /** Whether the shown window has a shown view with the text. */
    private fun DriverRun.showing(text: String) = views(shown.window.decorView).any { it.isShown && it is TextView && it.text.toString() == text }

    /** The order requests (1304) the stand-in received, as it reads them. */
    private fun DriverRun.requests() = server.received.filter { it.id == OrderRequest.ID }.map { message ->
        val body = ByteArrayOutputStream().also { MessageCodec.Writer(it).tag(message.id, 3); it.write(message.fields); MessageCodec.Writer(it).tag(message.id, 4) }
        val frame = ByteArrayOutputStream().also { MessageCodec.Writer(it).varint(body.size().toLong()); body.writeTo(it) }
        MessageCodec().register(OrderRequest.ID) { OrderRequest(null) }.read(ByteArrayInputStream(frame.toByteArray())) as OrderRequest
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theDriverRunsTheTripsStagesFromTheScreenAndTheServerWalksTheOrderOn() = DriverRun().use { run ->
        val main = run.toMainScreen()
        val trip = run.assigned(signIn = false)
        run.await { run.showing("New order") }
        assertEquals(listOf("From: Main St 1", "To: Airport"), run.rows(trip).map { (it as TextView).text.toString() })
        // Dispatch moves the destination while the order stays assigned: the screen shows the new one.
        run.server.push(order(OrderStatus.ASSIGNED).apply { pickup = "Main St 1"; destination = "Central Station" })
        run.await { run.rows(trip).map { (it as TextView).text.toString() } == listOf("From: Main St 1", "To: Central Station") }
        run.tap(run.view("Start"))
        run.await { run.showing("On the way to the pickup") }
        // The taximeter panel runs while the trip is the stage shown: it shows the order's currency (the 961's); no fare,
        // distance or time is counted (README). It takes the session's location fixes.
        assertEquals("EUR", trip.findViewById<TextView>(R.id.taximeterCurrency).text.toString())
        val taximeter = (main.host.router!!.child as app.driver.details.RouterTwo).taximeter!!
        assertTrue(taximeter.started)
        run.app.dispatchSession.onLocationChanged(app.model.Event(52.52, 13.40, 5f, System.currentTimeMillis()))
        assertEquals(52.52, taximeter.lastPosition.latitude, 0.0)
        // The stage's action (the slide) takes the trip on: each request the server answers with the status asked.
        val slide = trip.findViewById<View>(R.id.onTheWaySlide)
        run.tap(slide)
        run.await { run.showing("At the pickup") }
        run.tap(slide)
        run.await { run.showing("On the trip") }
        // Ending the trip within a minute of its start asks to confirm the short trip.
        run.tap(slide)
        assertEquals(trip.getString(R.string.trip_confirm_short_trip), shadowOf(dialog()).message.toString())
        run.tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        run.await { run.showing("Trip summary") }
        assertTrue(!taximeter.started)
        assertEquals(listOf(OrderStatus.STARTED, OrderStatus.ARRIVED, OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY), run.requests().map { it.status })
        assertTrue(run.requests().all { it.tenant == "71" })
    }

    @Test
    fun theOrdersStatusIsTheCrashReportsOrderStatusKey() = DriverRun().use { run ->
        run.assigned()
        val reports = crashreport.CrashReporter.getInstance().core
        fun key(): String? = reports.workers.common.submit {}.get(5, java.util.concurrent.TimeUnit.SECONDS).let { reports.keys["ORDER_STATUS"] }
        run.await { key() == "ASSIGNED" }
        run.tap(run.view("Start"))
        run.await { key() == "STARTED" }
    }

    @Test
    fun theTakenOrdersDriverStatusAppliesAndAnotherOrdersCancelLeavesItsTrip() = DriverRun().use { run ->
        val main = run.toMainScreen()
        val trip = run.assigned(signIn = false)
        // Dispatch sets the driver's status for the order he has taken (a 610 naming it): the main screen beneath shows it.
        run.server.push(app.data.ConnectionChange().apply { orderId = AccountId(71L); connection = app.data.ConnectionType.ONLINE })
        run.await { (main.backgroundTextView.value as TextView).text.toString() == "Online" }
        // Another order's cancel (963) leaves his trip, which goes on from its screen.
        run.server.push(app.data.OrderCancel().apply { orderId = AccountId(5555L); status = OrderStatus.CANCELLED_BY_SYSTEM })
        run.tap(run.view("Start"))
        run.await { run.showing("On the way to the pickup") }
        assertTrue(!trip.isFinishing)
    }

    @Test
    fun theSummaryShowsTheFareWithAnExtraCostAndItsConfirmGoesOnToThePayment() = DriverRun().use { run ->
        val trip = run.assigned()
        run.server.push(order(OrderStatus.TRANSFERRING))
        run.server.push(order(OrderStatus.REVIEW_SUMMARY))
        run.await { run.showing("Trip summary") && run.showing("Fare: 25.00 EUR") && run.showing("Total: 25.00 EUR") }
        trip.findViewById<EditText>(R.id.summaryExtraCost).setText("3.50")
        run.await { run.showing("Total: 28.50 EUR") }
        run.tap(run.view("Confirm"))
        run.await { run.showing("Payment") }
        assertEquals(OrderStatus.PAYMENT, run.requests().last().status)
        // In payment the total stays and no longer changes.
        assertTrue(run.showing("Total: 28.50 EUR"))
        assertTrue(!trip.findViewById<View>(R.id.summaryExtraCost).isEnabled)
    }

    @Test
    fun aPaidTripAsksToRateThePassengerAndTheRatingReachesTheBackend() = DriverRun().use { run ->
        val trip = run.assigned()
        run.server.push(order(OrderStatus.FINISHED_PAID))
        run.await { run.showing("Rate your trip") && run.showing("Paid") }
        run.tap(trip.findViewById<android.view.ViewGroup>(R.id.ratingStars).getChildAt(3))
        run.tap(run.view("Send"))
        val backend = (run.app.appContext().sessionComponents as SessionComponents).getOrderSource().repository.ratingService.apiService.api as backend.BackendApi
        run.await { backend.rated.isNotEmpty() && trip.isFinishing }
        assertEquals(AccountId(71L), backend.rated[0].accountId)
        assertEquals(4, backend.rated[0].rating)
    }

    @Test
    fun theOrdersCardShowsTheOrderAndCancelsItWithAPickedReason() = DriverRun().use { run ->
        val trip = run.assigned()
        run.tap(run.view("Order"))
        run.await { run.follow(); run.shown is DriverRecentOrderActivity }
        run.await { run.showing("New order") }
        listOf("From: Main St 1", "To: Airport", "Fare: 25.00 EUR", "Call", "Message").forEach { assertTrue(it, run.showing(it)) }
        run.tap(run.view("Cancel"))
        run.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        shadowOf(dialog()).clickOnItem(0)
        // The stand-in takes the cancel (963): the trip's screen closes.
        run.await { trip.isFinishing }
        assertEquals(OrderStatus.CANCELLED_NO_PASSENGER, run.requests().last().status)
    }

    @Test
    fun theDriverCancelsOnTheWayWithAReasonHeTypes() = DriverRun().use { run ->
        val trip = run.assigned()
        run.tap(run.view("Cancel"))
        run.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val reasons = dialog()
        shadowOf(reasons).clickOnItem(2)
        run.await { dialog() !== reasons }
        (run.views(dialog().window!!.decorView).first { it is EditText } as EditText).setText("Flat tyre")
        run.tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        run.await { trip.isFinishing }
        assertEquals(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO, run.requests().last().status)
        assertEquals("Flat tyre", run.requests().last().comment)
    }

    @Test
    fun theChatWithThePassengerSendsTheDriversMessageAndShowsThePassengers() = DriverRun().use { run ->
        run.assigned()
        run.tap(run.view("Order"))
        run.await { run.follow(); run.shown is DriverRecentOrderActivity }
        run.await { run.showing("Message") }
        run.tap(run.view("Message"))
        run.await { run.follow(); run.shown is ChatActivity }
        val chat = run.shown
        chat.findViewById<EditText>(R.id.chat_input).setText("On my way")
        run.tap(run.view("Send"))
        val chats = ((run.app.appContext().sessionManager as SessionManager2).appModule.cacheHolder().store as app.doh.StateHolder).source.client.service as backend.ChatMessages
        run.await { chats.sent.isNotEmpty() }
        assertEquals("On my way", chats.sent[0].text)
        assertEquals(AccountId(71L), chats.sent[0].chatId)
        assertEquals(AccountId(900L), chats.sent[0].userId)
        chats.write(AccountId(900L), "I am at the door")
        run.await { run.showing("On my way") && run.showing("I am at the door") }
    }

    @Test
    fun theTripsSosOpensTheSosScreenWithTheDriversNumbers() = DriverRun().use { run ->
        // anna's SOS numbers come in the dispatch's settings message (1329) after her login.
        run.assigned()
        run.tap(run.view("SOS"))
        run.await { run.follow(); run.shown is presentation.PresenterActivity }
        run.await { run.showing("112") && run.showing("911") }
    }

    @Test
    fun navigateOpensTheWayToThePickupInTheNavigationAppChosenInTheSettings() = DriverRun().use { run ->
        // A navigation app on the device: it shows places (geo: links).
        val maps = android.content.pm.ResolveInfo().apply {
            nonLocalizedLabel = "Maps"
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "org.example.maps"; name = "org.example.maps.Main" }
        }
        shadowOf(run.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")), maps)
        val main = run.toMainScreen()
        // The settings open from the side menu's row; their navigation app row lists the device's apps.
        run.tap(run.menuRow(main, "Settings"))
        run.await { run.follow(); run.shown is ListPageActivity }
        val settings = run.shown
        run.tap(run.view("Navigation app"))
        run.await { run.follow(); run.shown !== settings && run.shown is ListPageActivity }
        run.tap(run.rows(run.shown).single { (it as TextView).text.toString() == "Maps" })
        run.assigned(signIn = false)
        run.tap(run.view("Start"))
        run.await { run.showing("Navigate") }
        run.tap(run.view("Navigate"))
        val way = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, way.action)
        assertEquals("org.example.maps", way.`package`)
        assertEquals("geo:52.52,13.405?q=Main%20St%201", way.dataString)
    }
}
