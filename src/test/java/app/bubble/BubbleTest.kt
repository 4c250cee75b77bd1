/*
 * Robolectric tests push OrderSource offers through a Filter into a BubbleController and check the
 * floating card: whether it shows, its countdown and texts, and which action intent each answer,
 * timeout or cancellation starts. Further tests drag the bubble to a screen edge, and attach and
 * remove the floating button as an activity starts and stops. The clock stays fixed at now, so
 * countdowns move only while the main looper is idled. setUp resets shared static state and
 * enables the bubble before starting the filter, and tearDown stops that filter.
 */
package app.bubble

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.driver3.Filter
import app.ui.overlay.ActivityOverlayCallbacks
import catalog.Catalog
import com.lanviren.taxi.driver.DriverApp
import core.TimeSource
import order.OrderSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import service.ServiceActor
import tracking.ActivityTracker
import java.time.Duration
import java.util.Optional

@RunWith(RobolectricTestRunner::class)
class BubbleTest {
    private val app = RuntimeEnvironment.getApplication() as DriverApp
    /**
     * This value is never advanced in these tests, so every offer's createdAt and expiresAt is
     * measured against this fixed instant.
     */
    private var now = 1_000_000L
    private val clock = object : TimeSource() {
        override fun currentTimeMillis(): Long = now
    }
    private lateinit var controller: BubbleController
    private lateinit var filter: Filter

    @Before
    fun setUp() {
        // isShown is read through the class, not through an instance, so it outlives each test and
        // has to be cleared here.
        BubbleController.isShown = false
        // An empty Optional means no activity is in front, so offers are treated as arriving while
        // the app is in the background.
        ActivityTracker.activityUpdates.onNext(Optional.empty())
        ShadowSettings.setCanDrawOverlays(true)
        // The catalog knows only the "comfort" category, and the currency supplier returns "EUR".
        val actor = ServiceActor(app, clock, { Catalog(mapOf("comfort" to "Comfort")) }, { "EUR" })
        controller = BubbleController(app, actor)
        filter = Filter(app, controller, Activity::class.java)
        // The preference is committed synchronously so that it is already stored when the filter
        // starts below.
        app.getSharedPreferences(DriverApp.BUBBLE_PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(DriverApp.BUBBLE_ENABLED, true).commit()
        filter.enabled = true
        filter.start()
    }

    @After
    fun tearDown() {
        filter.stop()
    }

    /**
     * Fails with a NullPointerException if no bubble has been created yet.
     */
    private fun views() = controller.bubble!!.cardBinder.value as DriverBubbleViews

    /**
     * The fifth argument puts pickup one hour after now; a cost of 1250 is shown as "12.50", and
     * an eta of 420_000 ms is shown as "7 min".
     */
    private fun offer(id: String, preOrder: Boolean, createdAt: Long?, expiresAt: Long?) =
        OrderSource(id, preOrder, createdAt, expiresAt, now + 3_600_000L).apply {
            categoryKey = "comfort"
            cost = 1250L
            eta = 420_000L
        }

    @Test
    fun offerInBackgroundShowsCardAndSliderAcceptsBackInApp() {
        // The offer was created 10 s ago and expires in 20 s, so the countdown spans 30_000 ms and
        // has 20_000 ms left.
        filter.offerChanged(offer("42", false, now - 10_000L, now + 20_000L))

        assertTrue(BubbleController.isShown)
        val bubble = controller.bubble!!
        assertEquals(BubbleState.SHOWN_AND_EXPANDING, bubble.state)
        assertEquals(View.VISIBLE, bubble.touchOverlay.visibility)
        val views = views()
        assertEquals(30_000L, views.timeLine.totalMillis)
        assertEquals(20_000L, views.timeLine.remainingMillis)
        assertTrue(views.costText.text.startsWith("12.50"))
        assertEquals("7 min", views.etaText.text.toString())
        assertEquals("New order · 7 min", views.bonusText.text.toString())

        // Accepting starts an activity carrying the accept action and the order id, then hides the
        // bubble.
        views.slideToAccept.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Filter.ACTION_ACCEPT, started.getStringExtra(Filter.EXTRA_ACTION))
        assertEquals("42", started.getStringExtra(Filter.EXTRA_ORDER_ID))
        assertFalse(BubbleController.isShown)
    }

    @Test
    fun preOrderWithoutExpiryCountsDownFifteenSecondsThenTimesOut() {
        // A pre-order without expiry gets a 15 s window; it was created 5 s ago, so 10_000 ms
        // remain.
        filter.offerChanged(offer("7", true, now - 5_000L, null))
        assertEquals(15_000L, views().timeLine.totalMillis)
        assertEquals(10_000L, views().timeLine.remainingMillis)

        // After 3 s, 7_000 ms are left and nothing has been started; the remaining 7 s run the
        // countdown out and start a timeout intent.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(7_000L, views().timeLine.remainingMillis)
        assertNull(shadowOf(app).nextStartedActivity)

        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Filter.ACTION_TIMEOUT, started.getStringExtra(Filter.EXTRA_ACTION))
        assertFalse(BubbleController.isShown)
    }

    @Test
    fun noBubbleInForegroundOrWithoutPermissionAndCloseDeclines() {
        // While an activity is in front, no bubble is shown.
        val front = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityTracker.activityUpdates.onNext(Optional.of(front))
        filter.offerChanged(offer("1", false, now, now + 30_000L))
        assertFalse(BubbleController.isShown)

        // Going back to the background shows the pending offer at once.
        ActivityTracker.activityUpdates.onNext(Optional.empty())
        assertTrue(BubbleController.isShown)

        val close = views().closeButton
        // A down and then an up on the close button count as a tap, which declines the offer.
        close.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        close.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(Filter.ACTION_DECLINE, shadowOf(app).nextStartedActivity.getStringExtra(Filter.EXTRA_ACTION))

        // Without overlay permission, a new offer shows no bubble.
        ShadowSettings.setCanDrawOverlays(false)
        filter.offerChanged(offer("2", false, now, now + 30_000L))
        assertFalse(BubbleController.isShown)
    }

    @Test
    fun aSecondOfferCountsDownASecondEachSecond() {
        filter.offerChanged(offer("3", false, now, now + 20_000L))
        // The second offer replaces the first. After 1 s its 30_000 ms window shows 29_000, so
        // only one second was taken off.
        filter.offerChanged(offer("4", false, now, now + 30_000L))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(29_000L, views().timeLine.remainingMillis)
    }

    @Test
    fun anAnsweredOfferDoesNotTimeOutLater() {
        filter.offerChanged(offer("8", false, now, now + 30_000L))
        views().slideToAccept.performClick()
        assertEquals(Filter.ACTION_ACCEPT, shadowOf(app).nextStartedActivity.getStringExtra(Filter.EXTRA_ACTION))
        // Once accepted, the offer starts nothing more, even well after its 30 s expiry.
        ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun backInTheBackgroundTheOfferShowsOpenAgainAndTimesOut() {
        filter.offerChanged(offer("6", false, now, now + 30_000L))
        val front = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A trip to the foreground and back reopens the card expanded, and the full 30 s still
        // ends in a timeout.
        ActivityTracker.activityUpdates.onNext(Optional.of(front))
        ActivityTracker.activityUpdates.onNext(Optional.empty())
        assertEquals(BubbleState.SHOWN_AND_EXPANDING, controller.bubble!!.state)
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(Filter.ACTION_TIMEOUT, shadowOf(app).nextStartedActivity.getStringExtra(Filter.EXTRA_ACTION))
    }

    @Test
    fun cancelledOfferCollapsesCardAndStopsCountdown() {
        val first = offer("5", false, now, now + 30_000L)
        filter.offerChanged(first)
        // The cancellation is set on the same object and sent again, so the filter sees an update
        // to the offer it already shows.
        first.cancellation = "ANOTHER_DRIVER"
        filter.offerChanged(first)
        val bubble = controller.bubble!!
        assertEquals(BubbleState.SHOWN_AND_COLLAPSING, bubble.state)
        ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun dragSnapsToNearestEdgeAndSavesPosition() {
        filter.offerChanged(offer("9", false, now, now + 30_000L))
        val bubble = controller.bubble!!
        // The card is closed, so the bubble itself takes the drag.
        BubbleAnimationEndAction(bubble, 0).run()
        bubble.state = BubbleState.SHOWN_AND_COLLAPSING
        BubbleAnimationEndAction(bubble, 1).run()
        val content = bubble.windowContent
        val listener = BubbleTouchListener(bubble)
        // All events share one uptime timestamp; only their coordinates differ.
        val t = SystemClock.uptimeMillis()
        // Dropped on the left half, it goes to the left edge.
        listener.onTouch(content, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Moved to x 100, the bubble is dropped on the left half, so normalizedX snaps to 0 and
        // gravity becomes bottom-left.
        listener.onTouch(content, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100f, 120f, 0))
        listener.onTouch(content, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100f, 120f, 0))
        assertEquals(0f, bubble.normalizedX)
        assertEquals(Gravity.BOTTOM or Gravity.LEFT, (bubble.bubbleRoot.layoutParams as FrameLayout.LayoutParams).gravity)
        // The looper is idled for 1 s before the second drag starts.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        listener.onTouch(content, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // A move to x 400 is far enough to start a drag, and dropped on the right half the bubble
        // snaps to normalizedX 1 with bottom-right gravity.
        listener.onTouch(content, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 400f, 120f, 0))
        assertTrue(listener.dragging)
        listener.onTouch(content, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 400f, 120f, 0))

        assertEquals(1f, bubble.normalizedX)
        assertEquals(Gravity.BOTTOM or Gravity.RIGHT, (bubble.bubbleRoot.layoutParams as FrameLayout.LayoutParams).gravity)
        // Both snapped coordinates are saved under these keys; -1 is the default, which would show
        // up if nothing had been saved.
        val prefs = app.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
        assertEquals(1f, prefs.getFloat("DRIVER_BUBBLE_X_NORMALIZED", -1f))
        assertEquals(bubble.normalizedY, prefs.getFloat("DRIVER_BUBBLE_Y_NORMALIZED", -1f))
        // A new bubble starts where the last one was left.
        assertEquals(1f, DriverBubble(app).normalizedX)
    }

    @Test
    fun activityTrackingAddsAndRemovesFloatingButton() {
        // With the overlay enabled, the callbacks attach a bubble window while an activity runs
        // and detach it, clearing its anchor, once that activity is paused and stopped.
        val callbacks = ActivityOverlayCallbacks()
        callbacks.overlayEnabled = true
        app.registerActivityLifecycleCallbacks(callbacks)
        try {
            val controller = Robolectric.buildActivity(Activity::class.java).setup()
            val window = callbacks.bubbleWindow
            assertNotNull(window)
            assertTrue(window.isOverlayAttached)
            assertEquals(controller.get(), callbacks.currentActivity)

            controller.pause().stop()
            assertFalse(window.isOverlayAttached)
            assertNull(window.anchor)
        } finally {
            // Unregistering in finally keeps these callbacks from reaching activities in later
            // tests.
            app.unregisterActivityLifecycleCallbacks(callbacks)
        }
    }
}
