/*
 * Lets the user drag the floating bubble window and, on release, snaps it to the nearer side edge
 * of the screen. A touch down records the window's layout position and the raw finger position.
 * Moves past the slop distance become a drag that offsets the layout params shared with
 * DriverBubble and pushes them to the window manager. Lifting the finger either performs a click,
 * if no drag began, or saves the normalized position to shared preferences and starts a horizontal
 * snap animation. All touches are swallowed while the touch overlay is visible or the bubble is
 * animating.
 */
package app.bubble

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import animation.OfferEndAction
import util.MathUtils
import kotlin.math.abs

class BubbleTouchListener(val bubble: DriverBubble) : View.OnTouchListener {
    /**
     * Window position captured at ACTION_DOWN; each move is applied relative to it, not to the
     * previous move.
     */
    var startX: Int = 0
    var startY: Int = 0
    /**
     * Raw screen coordinates are used because the view itself moves during a drag, so
     * view-relative coordinates would shift under the finger.
     */
    var touchDownRawX: Float = 0F
    var touchDownRawY: Float = 0F
    /**
     * Set once a move exceeds touchSlop on either axis; decides whether ACTION_UP is a click or
     * the end of a drag.
     */
    var dragging = false

    /**
     * Reused on every event so onTouch allocates no Rect per move.
     */
    val screenBounds = Rect()

    /**
     * Drag threshold in pixels, read from the DriverBubble.bubbleSizeRes dimension.
     */
    val touchSlop = bubble.context.resources.getDimensionPixelOffset(DriverBubble.bubbleSizeRes)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val currentBubble = bubble
        // Returning true consumes the event, so no click or drag starts while the card is open or
        // an animation runs; dragging is cleared so a later ACTION_UP counts as a click.
        if (currentBubble.touchOverlay.visibility == View.VISIBLE || currentBubble.animating) {
            dragging = false
            return true
        }

        val screenBounds = screenBounds
        currentBubble.getScreenBounds(screenBounds)

        val width = view.width
        val height = view.height
        // Shrinking right and bottom by the view size turns the bounds into the range of valid
        // top-left positions, so the clamps below keep the whole view on screen.
        screenBounds.right -= width
        screenBounds.bottom -= height

        val params = currentBubble.layoutParams

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = params.x
                startY = params.y
                dragging = false

                touchDownRawX = event.rawX
                touchDownRawY = event.rawY

                return true
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    view.performClick()
                    return true
                } else {
                    dragging = false

                    val displayMetrics = Rect()
                    val bubble = currentBubble
                    val params = params
                    bubble.getScreenBounds(displayMetrics)

                    val currentDisplayWidth = displayMetrics.width()
                    val currentDisplayHeight = displayMetrics.height()

                    val content = bubble.windowContent

                    val contentWidth = content.width
                    val displayCenter = currentDisplayWidth / 2

                    // Example: display 1080 wide, content 150 wide, params.x 600 gives center 675
                    // > 540, so destinationX is 930 and normalizedX is 1.
                    val center = params.x + contentWidth / 2
                    val bubbleToRight = center > displayCenter
                    val destinationX = if (bubbleToRight) currentDisplayWidth - contentWidth else 0
                    val normalizeX = if (bubbleToRight) 1f else 0f
                    bubble.normalizedX = normalizeX
                    // Example: y 960 on a 1920-high display gives 0.5; the value is clamped to
                    // 0..1 only when saved.
                    val normalizeY = params.y.toFloat() / currentDisplayHeight
                    bubble.normalizedY = normalizeY

                    val unit = bubble.context.getSharedPreferences(
                        "DRIVER_BUBBLE_SHARED_PREFERENCES_NAME",
                        Context.MODE_PRIVATE
                    ).edit()
                    val editor = unit
                        .putFloat("DRIVER_BUBBLE_X_NORMALIZED", MathUtils.clampFloat(normalizeX, 0f, 1f))
                    editor
                        .putFloat("DRIVER_BUBBLE_Y_NORMALIZED", MathUtils.clampFloat(normalizeY, 0f, 1f))
                        .apply()

                    // onTouch swallows every touch while this flag stays set.
                    bubble.animating = true

                    (bubble.bubbleRoot.layoutParams as FrameLayout.LayoutParams).gravity =
                        (Gravity.BOTTOM or if (bubbleToRight) Gravity.RIGHT else Gravity.LEFT)

                    content.animate().setDuration(500L).setInterpolator(DriverBubble.decelerateInterpolator).setUpdateListener(
                        BubbleXAnimator(
                            bubble,
                            params.x,
                            destinationX
                        )
                    ).withEndAction(
                        OfferEndAction(
                            destinationX,
                            2,
                            bubble
                        )
                    ).start()

                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = (event.rawX - touchDownRawX)
                val deltaY = (event.rawY - touchDownRawY)
                // Ignore small movements until the finger has moved past the slop
                if (!dragging && !(abs(deltaX) > touchSlop) && !(abs(deltaY) > touchSlop)) {
                    // Returning false leaves small jitter unconsumed and keeps dragging false, so
                    // lifting the finger still clicks.
                    return false
                }
                dragging = true

                // Example: startX 100 and deltaX 40.7 give 140, then clamped into the valid range
                // computed above.
                val x = MathUtils.clampInt((startX + deltaX).toInt(), screenBounds.left, screenBounds.right)
                val y = MathUtils.clampInt((startY + deltaY).toInt(), screenBounds.top, screenBounds.bottom)

                params.x = x
                params.y = y
                val view = currentBubble.windowContent
                // Re-applying the shared params moves the overlay window to the new position.
                currentBubble.windowManager.updateViewLayout(view, params)
                return true
            }
        }

        // Other actions, such as ACTION_CANCEL, return false without resetting dragging.
        return false
    }
}
