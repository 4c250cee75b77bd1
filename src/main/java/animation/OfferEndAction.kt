package animation

import app.bubble.BubbleState
import app.bubble.DriverBubble

/** Ends the bubble's snap to an edge (kind 2): it rests at destinationX and takes touches again. */
class OfferEndAction(val destinationX: Int, val kind: Int, val bubble: DriverBubble) : Runnable {
    override fun run() {
        bubble.animating = false
        bubble.layoutParams.x = destinationX
        if (bubble.state != BubbleState.HIDDEN) {
            bubble.windowManager.updateViewLayout(bubble.windowContent, bubble.layoutParams)
        }
    }
}
