/*
 * Robolectric tests of the floating offer bubble: offerInBubble brings an offer onto its screen
 * over the main screen and sends the app to the background, and the tests then check when the
 * bubble shows, that a tap does not resend an accept, and that an offer times out. Offers go
 * through the session's codec as the link would deliver them. Each test ends by stopping the
 * bubble filter.
 */
package app.bubble

import android.app.Activity
import android.content.Context
import app.callbacks2.IncomingOfferScreen
import app.data.ConfigHolder
import app.data.ContactDraft
import app.data.OfferEvent
import app.model.CurrencyCode
import app.events.OfferEstimationStateEvent
import app.driver3.Filter
import app.events.OfferEstimationEvent
import app.events.OfferSoundEvent
import app.session.SessionManager2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import order.OrderSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class BubbleJoinTest {
    @Test
    fun runningAppShowsOfferInBubbleOnlyWhenEnabledAndInBackground() {
        // The flag is static, so it is reset first; a value left from an earlier test could
        // otherwise satisfy the checks.
        BubbleController.isShown = false
        ShadowSettings.setCanDrawOverlays(true)
        val app = RuntimeEnvironment.getApplication() as DriverApp
        val now = System.currentTimeMillis()
        val offer = OrderSource("3", false, now, now + 30_000L, now + 600_000L)

        // Bubble not yet enabled in the preferences: the offer creates no bubble.
        app.bubbleFilter.offerChanged(offer)
        assertNull(app.bubbleController.bubble)

        app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        // The session's driver is offline: no offers, no bubble.
        val session = app.appContext().sessionManager as SessionManager2
        assertNull(app.bubbleController.bubble)
        // Going online is what creates the bubble here, with the preference on.
        session.dispatch(online())
        assertNotNull(app.bubbleController.bubble)

        // While an activity is in front the bubble stays hidden; stopping it puts the app in the
        // background and the bubble shows.
        val front = Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(BubbleController.isShown)
        front.pause().stop()
        assertTrue(BubbleController.isShown)
        // Switching the bubble off in the settings hides it.
        app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(DriverApp.BUBBLE_ENABLED, false).commit()
        assertFalse(BubbleController.isShown)
        app.bubbleFilter.stop()
    }

    private fun online() = app.data.ConnectionChange().apply { connection = app.data.ConnectionType.ONLINE }

    /** The offer the session pushed shows on its screen over the main screen; the app goes to the background and the bubble shows it. */
    private fun offerInBubble(app: DriverApp, id: Long, beforeBackground: (IncomingOfferScreen) -> Unit = {}): IncomingOfferScreen {
        BubbleController.isShown = false
        ShadowSettings.setCanDrawOverlays(true)
        app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        // The main activity is set up first so the offer screen opens over it.
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup()
        val session = app.appContext().sessionManager as SessionManager2
        session.activeTariff = ConfigHolder()
        session.sessionMessage = ContactDraft()
        session.dispatch(model.DriverProfile().apply { currency = CurrencyCode.EUR })
        session.dispatch(online())
        push(session, id)
        // Built from the intent the app started for the pushed offer, taken from the shadow's
        // queue.
        val offer = Robolectric.buildActivity(DriverInstantOfferActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val screen = offer.get().screen as IncomingOfferScreen
        // The hook runs while the offer screen is in front, before either activity stops.
        beforeBackground(screen)
        // Stopping both activities leaves the app in the background, where the bubble must show.
        offer.pause().stop()
        main.pause().stop()
        assertTrue(BubbleController.isShown)
        return screen
    }

    /** The offer comes as the link reads it, through the session's codec. */
    private fun push(session: SessionManager2, id: Long) {
        val now = System.currentTimeMillis()
        val frame = java.io.ByteArrayOutputStream()
        // Written as a frame and read back through the session's codec, so the offer takes the
        // same decode path as one from the link; it expires 30 s after createdAt.
        connection.MessageCodec.write(frame, OfferEvent().apply {
            this.id = id
            createdAt = now
            expiresAt = now + 30_000L
            pickupTime = now + 600_000L
            cost = 1250L
        })
        session.dispatch(session.codec().read(frame.toByteArray().inputStream()))
    }

    @Test
    fun anAcceptWaitingForDispatchsAnswerIsNotSentAgainFromTheBubble() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        val sent = ArrayList<Any>()
        // The link listener is added inside the hook, so only messages sent from the offer screen
        // on are collected.
        offerInBubble(app, 13L) { screen ->
            (app.appContext().sessionManager as SessionManager2).onLinkChanged { sent.add(it) }
            // Accepted on its screen with an arrival time: the accept waits for dispatch's answer as the app goes to the background.
            (screen.data as app.offers.OrderSource).arrivalTime = 300_000L
            ((screen.createdView as app.booking.BasePresenter).state as app.booking.BaseOfferState).acceptButton.click()
        }
        (app.bubbleController.bubble!!.cardBinder.value as DriverBubbleViews).onTapListener!!.invoke()
        // Exactly one order request: the accept from the screen; the bubble tap must not send a
        // second while it waits.
        assertEquals(1, sent.filterIsInstance<app.model.OrderRequest>().size)
        app.bubbleFilter.stop()
    }

    /** Unanswered in the bubble, the offer times out at its end and takes the driver back to the app. */
    @Test
    fun anUnansweredOfferInTheBubbleTimesOutAtItsEnd() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        offerInBubble(app, 14L)
        // Advances the main looper 30 s, the span from createdAt to expiresAt in push, so the
        // offer's end passes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))
        // Drains every intent the app started; one carrying the timeout action is enough.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.getStringExtra(Filter.EXTRA_ACTION) == Filter.ACTION_TIMEOUT })
        app.bubbleFilter.stop()
    }

    /** The same offer sent again, or a later one, leaves the bubble's offer to time out at its end. */
    @Test
    fun anOfferSentAgainStillTimesOutInTheBubble() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        offerInBubble(app, 15L)
        val session = app.appContext().sessionManager as SessionManager2
        // The same id and then a new one; neither may reset or replace the timeout of the offer in
        // the bubble.
        push(session, 15L)
        push(session, 16L)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.getStringExtra(Filter.EXTRA_ACTION) == Filter.ACTION_TIMEOUT })
        app.bubbleFilter.stop()
    }
}
