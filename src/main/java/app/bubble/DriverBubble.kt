/*
 * Runs a floating offer bubble built from three overlay windows: a dimmed full-screen background
 * (rootView), a full-screen touch overlay holding the offer card, and the draggable bubble
 * content. Construction loads the saved normalized position from shared preferences and turns it
 * into pixel layout params through getScreenBounds and computePosition. show() adds the windows
 * and installs the touch and layout listeners. updateOffer binds offer fields into the card and,
 * when asked, moves from collapsed to expanding, while collapse fades everything back. The state
 * field guards these transitions, so calls made in the wrong state do nothing.
 */
package app.bubble

import analytics.Analytics
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import config.BubbleConfig
import expand.ExpandAction
import logging.Logger2
import runnables.BubbleTask
import views.ViewUtils

class DriverBubble(val context: DriverApp) {
    // Companion

    companion object {
        /**
         * API 30 and above get FLAG_LAYOUT_NO_LIMITS, older versions FLAG_LAYOUT_IN_SCREEN; show()
         * adds these flags to both full-screen windows.
         */
        @JvmField
        val WINDOW_FLAGS =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            else
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN

        /**
         * One interpolator instance shared by every bubble animation, including
         * BubbleTouchListener's snap.
         */
        @JvmField
        val decelerateInterpolator = DecelerateInterpolator()

        /**
         * Dimension resource that BubbleTouchListener reads as its drag slop.
         */
        @JvmField
        val bubbleSizeRes = 2131100554

        /**
         * Collapse animations last 250 ms; the expand animations use X_ANIMATION_DURATION, 500 ms,
         * the same length as the touch listener's snap.
         */
        private const val EXPAND_COLLAPSE_ANIMATION_DURATION = 250L
        private const val X_ANIMATION_DURATION = 500L
    }

    val logger: Logger2 = Logger2.create(DriverBubble::class.java)

    // State

    val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // Status

    var state: BubbleState = BubbleState.HIDDEN

    // Sizes

    val bubbleSizePx: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.driver_bubble_size) }
    /**
     * Computed once, on first access, from measured widths, so it must first be read after layout
     * has measured both views.
     */
    val expandedSizePx: Int by lazy { bubbleRoot.measuredWidth + windowContent.measuredWidth }

    /**
     * Looked up inside rootView on first access; after show() moves this view into its own window
     * it can no longer be found there, so the cached reference keeps it reachable.
     */
    val windowContent: ViewGroup by lazy { rootView.findViewById(R.id.window_content) }
    val bubbleRoot: View by lazy { rootView.findViewById<View>(R.id.bubble_root) }

    // Position

    // Position is normalized to screen bounds, so if we change metrics, the position stays correct.
    var normalizedX: Float = 0f
    var normalizedY: Float = 0f

    /**
     * Set by BubbleTouchListener when a snap starts; while true, onTouch swallows all touches.
     */
    var animating = false
    var savedX = 0
    var savedY = 0

    var primaryCallback: BubbleCallback? = null
    var secondaryCallback: BubbleCallback? = null

    // Window

    // Keep a reference to these layout params to reuse them in onTouch
    val layoutParams: WindowManager.LayoutParams

    /**
     * Property initializers run in declaration order, so this block runs before rootView is
     * inflated and must not touch any of the views that are looked up in it.
     */
    init {
        run localStorage@{
            val preferences = context.getSharedPreferences(
                "DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE
            )
            // With nothing saved, the bubble starts at the left edge (0) and halfway down the
            // screen (0.5).
            normalizedX =
                preferences.getFloat("DRIVER_BUBBLE_X_NORMALIZED", 0f)
            normalizedY =
                preferences.getFloat("DRIVER_BUBBLE_Y_NORMALIZED", 0.5f)
        }

        // The bubble window wraps its content, draws over other apps, never takes focus, and has
        // top-left gravity so that x and y are offsets from the screen's top-left corner.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        // Example: 1080x1920 bounds, normalized (0, 0.5) and a 150 px bubble give (0, 960).
        val savedPosition = run units@{
            val displayMetrics = Rect()
            getScreenBounds(displayMetrics)

            return@units computePosition(displayMetrics)
        }
        layoutParams.x = savedPosition.first
        layoutParams.y = savedPosition.second

        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
    }

    // Views

    val rootView: ViewGroup =
        LayoutInflater.from(context).inflate(2131492973, null) as ViewGroup
    /**
     * While visible, BubbleTouchListener ignores all touches on the bubble.
     */
    val touchOverlay: ViewGroup by lazy { rootView.findViewById(R.id.touch_overlay) }
    val bubbleView: View by lazy { rootView.findViewById<View>(R.id.bubble) }
    val cardView: ViewGroup by lazy { rootView.findViewById(R.id.card) }

    /**
     * Built lazily by BubbleViewFactory; updateOffer casts its value to DriverBubbleViews.
     */
    val cardBinder: Lazy<Any> = lazy(BubbleViewFactory(this, 1))

    val bubbleTask = BubbleTask(this, 2)

    /**
     * show() registers it for layout changes on both the bubble content and the touch overlay.
     */
    val screenListener = BubbleScreenListener(this)

    /**
     * Puts the bubble on screen, collapsed at its saved place: the dimmed background, the card
     * overlay and the draggable bubble are three windows, the first two hidden until the card
     * expands.
     */
    fun show() {
        // Only a hidden bubble is shown, so repeated calls do not add the windows twice.
        if (state != BubbleState.HIDDEN) return
        // The views are looked up in rootView, so each is found before its window is split off.
        listOf(bubbleRoot, bubbleView, cardView, cardBinder.value)
        // A view can have only one parent, so the content and the overlay are detached from
        // rootView before they are added as windows of their own.
        for (view in listOf(windowContent, touchOverlay)) {
            (view.parent as ViewGroup?)?.removeView(view)
        }
        val fullScreen = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WINDOW_FLAGS,
            PixelFormat.TRANSLUCENT
        )
        // Background and overlay start GONE, so only the bubble is visible until an offer expands.
        rootView.visibility = View.GONE
        touchOverlay.visibility = View.GONE
        windowManager.addView(rootView, fullScreen)
        // The overlay gets its own params instance, copied from fullScreen.
        windowManager.addView(touchOverlay, WindowManager.LayoutParams().apply { copyFrom(fullScreen) })
        // This is the shared layoutParams instance, which BubbleTouchListener later changes and
        // re-applies.
        windowManager.addView(windowContent, layoutParams)
        windowContent.visibility = View.VISIBLE
        windowContent.setOnTouchListener(BubbleTouchListener(this))
        windowContent.addOnLayoutChangeListener(screenListener)
        touchOverlay.addOnLayoutChangeListener(screenListener)
        state = BubbleState.SHOWN_AND_COLLAPSED
    }

    /**
     * Enabling installs a NoOpTouchListener on the background and the overlay; disabling clears
     * both. The bubble content keeps its own listener either way.
     */
    fun setTouchEnabled(enabled: Boolean) {
        if (enabled) {
            touchOverlay.setOnTouchListener(NoOpTouchListener())
            rootView.setOnTouchListener(NoOpTouchListener())
        } else {
            touchOverlay.setOnTouchListener(null)
            rootView.setOnTouchListener(null)
        }
    }

    fun collapse() {
        // Only an expanded or still-expanding card collapses; in any other state the call returns
        // with nothing changed.
        if (state != BubbleState.SHOWN_AND_EXPANDED &&
            state != BubbleState.SHOWN_AND_EXPANDING)
        {
            return
        }

        state = BubbleState.SHOWN_AND_COLLAPSING

        // Step 1: fade out the card while translating it.

        cardView.translationY = 0f
        cardView.alpha = 1f
        cardView.animate()
            .alpha(0f)
            .translationY(context.resources.getDimension(2131100551))
            .setInterpolator(decelerateInterpolator)
            .setDuration(EXPAND_COLLAPSE_ANIMATION_DURATION)
            .withEndAction(BubbleAnimationEndAction(this, 1))
            .start()

        // Step 2: move the bubble to the default position and fade out the background.

        val screenBounds = Rect()
        getScreenBounds(screenBounds)

        // The bubble returns to the place its current normalized position maps to.
        val (destinationX, destinationY) = computePosition(screenBounds)

        this.bubbleView.animate()
            .translationX(destinationX.toFloat())
            .translationY(destinationY.toFloat())
            .setInterpolator(decelerateInterpolator)
            .setDuration(EXPAND_COLLAPSE_ANIMATION_DURATION)
            .start()

        rootView.animate()
            .alpha(0f)
            .setInterpolator(decelerateInterpolator)
            .setDuration(EXPAND_COLLAPSE_ANIMATION_DURATION)
            .start()
    }

    fun updateOffer(offer: DriverBubbleOfferInfo?, expand: Boolean, visible: Boolean) {
        // Visibility is applied before the null check, so it takes effect even when there is no
        // offer.
        bubbleRoot.visibility = if (visible) View.VISIBLE else View.GONE

        // If there is no offer, just collapse the bubble
        if (offer == null) {
            // collapse() does nothing unless the card is expanded or expanding, but the hide event
            // below is logged anyway.
            collapse()
            BubbleConfig.eventContext
            Analytics.logEvent("Bubble_CardHide")
            return
        }

        // Binding

        val views = cardBinder.value as DriverBubbleViews
        val timeline = offer.timelineInfo
        // INVISIBLE rather than GONE keeps the timeline's space in the layout.
        views.timeLine.visibility = if (timeline == null) View.INVISIBLE else View.VISIBLE
        if (timeline != null) {
            views.timeLine.bind(timeline.startMillis, timeline.endMillis)
        }
        DriverBubbleViews.setTextOrHide(views.costTypeText, offer.costType, views.costTypeText)
        DriverBubbleViews.setTextOrHide(views.costText, offer.cost, views.costText)
        DriverBubbleViews.setTextOrHide(views.etaText, offer.estimationTimeOfArrival, views.etaText)
        DriverBubbleViews.setTextOrHide(views.distanceText, offer.estimationDistanceOfArrival, views.distanceText)
        // When there is no multiplier row, only the text itself is hidden.
        DriverBubbleViews.setTextOrHide(views.multiplierText, offer.priceMultiplier, views.multiplierRow ?: views.multiplierText)
        DriverBubbleViews.setTextOrHide(views.titleText, offer.channelName, views.titleText)
        DriverBubbleViews.setTextOrHide(views.notesText, offer.notes, views.notesRow)
        DriverBubbleViews.setTextOrHide(views.bonusText, offer.additionalInfo, views.bonusContainer)
        DriverBubbleViews.setTextOrHide(views.pickupText, offer.pickupPoint, views.pickupRow)
        DriverBubbleViews.setTextOrHide(views.stopText, offer.stopPoint, views.stopContainer)
        DriverBubbleViews.setTextOrHide(views.subtitleText, offer.dropoffPoint, views.dropoffRow)
        views.acceptText.text = offer.acceptText
        views.slideToAccept.setText(offer.acceptText)
        views.processingRow?.visibility = if (offer.isProcessing) View.VISIBLE else View.GONE
        views.preorderRow.visibility = if (offer.isPreorder) View.VISIBLE else View.GONE
        DriverBubbleViews.setTextOrHide(views.customerText, offer.customerName, views.customerContainer)
        DriverBubbleViews.setTextOrHide(views.ratingText, offer.customerRating, views.ratingContainer)
        views.bonusHintText.text = offer.bonusForDriverHint
        // The cost row shows with the cost section on: the cost, and the price per measurement (or the bonus) when there is one.
        val priceText = if (offer.showCostSection) offer.perMeasurementCost ?: offer.bonusForDriver else null
        DriverBubbleViews.setTextOrHide(views.priceText, priceText, views.priceText)
        // Example: with showCostSection on and no per-measurement cost, priceText shows
        // bonusForDriver; with it off, both the text and the row are hidden.
        views.priceRow.visibility = if (offer.showCostSection) View.VISIBLE else View.GONE
        views.paymentMethodsView.bind(offer.paymentMethodsForBubble)

        // Animation

        if (expand) {
            // Maybe expand
            if (state == BubbleState.SHOWN_AND_COLLAPSED ||
                state == BubbleState.SHOWN_AND_COLLAPSING)
            {
                state = BubbleState.SHOWN_AND_EXPANDING

                // The bubble window hides and the overlay appears, which also makes
                // BubbleTouchListener swallow touches.
                windowContent.visibility = View.GONE
                touchOverlay.visibility = View.VISIBLE

                // The card starts transparent and offset, then slides into place.
                cardView.alpha = 0f
                cardView.translationY = context.resources.getDimension(2131100551)
                cardView.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setInterpolator(decelerateInterpolator)
                    .setDuration(X_ANIMATION_DURATION)
                    .withEndAction(BubbleAnimationEndAction(this, 0))
                    .start()

                val screenBounds = Rect()
                getScreenBounds(screenBounds)

                val (destinationX, destinationY) = computePosition(screenBounds)
                // Unlike in collapse, the bubble view jumps to its position at once rather than
                // animating.
                this.bubbleView.translationX = destinationX.toFloat()
                this.bubbleView.translationY = destinationY.toFloat()

                val overlay = touchOverlay
                // ExpandAction runs after the overlay's next layout, just before it draws.
                ViewUtils.runOnPreDraw(overlay, ExpandAction(overlay, this))

                rootView.apply {
                    visibility = View.VISIBLE
                    alpha = 0f
                    animate()
                        .alpha(0.64f)
                        .setInterpolator(decelerateInterpolator)
                        .setDuration(X_ANIMATION_DURATION)
                        .start()
                }
            }

            // Also record analytics events

            BubbleConfig.eventContext
            Analytics.logEvent("Bubble_CardShow")
            Analytics.logEvent("Driver_IncomingOffer")
        }
    }

    /**
     * Example: width 1080, normalizedX 1 and a 150 px bubble give x 1080; since 1080 + 150 > 1080,
     * x becomes 930. y is treated the same way against top and bottom.
     */
    fun computePosition(bounds: Rect): Pair<Int, Int> {
        // Multiply bounds by normalized coordinate and subtract bubble size to keep it in bounds.
        var x = (bounds.width() * normalizedX).toInt()
        var y = (bounds.height() * normalizedY).toInt()

        val bubbleSize = bubbleSizePx

        if (x < bounds.left) {
            x = bounds.left
        } else if (x + bubbleSize > bounds.right) {
            x = bounds.right - bubbleSize
        }

        if (y < bounds.top) {
            y = bounds.top
        } else if (y + bubbleSize > bounds.bottom) {
            y = bounds.bottom - bubbleSize
        }

        return Pair(x, y)
    }

    /**
     * Fills the caller's rect in place. On API 30 and above it starts from the current window
     * bounds and lowers the bottom by the top and bottom system-bar insets; older versions take
     * the default display's size.
     */
    fun getScreenBounds(rect: Rect) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            rect.set(windowMetrics.bounds)
            rect.bottom -= insets.top + insets.bottom
            // TODO: remove insets.right too?
        } else {
            val defaultDisplay = windowManager.defaultDisplay
            defaultDisplay.getRectSize(rect)
        }
    }
}
