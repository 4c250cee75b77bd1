package app.bubble

import android.graphics.Rect
import android.view.View

/** Keeps the bubble at its saved place when the screen's size changes (e.g. on rotation). */
class BubbleScreenListener(val bubble: DriverBubble) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (bubble.animating || bubble.state == BubbleState.HIDDEN) return
        val bounds = Rect()
        bubble.getScreenBounds(bounds)
        val (x, y) = bubble.computePosition(bounds)
        if (x == bubble.layoutParams.x && y == bubble.layoutParams.y) return
        bubble.layoutParams.x = x
        bubble.layoutParams.y = y
        bubble.windowManager.updateViewLayout(bubble.windowContent, bubble.layoutParams)
    }
}
