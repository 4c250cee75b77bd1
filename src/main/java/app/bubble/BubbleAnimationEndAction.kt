package app.bubble

import android.view.View

/** Ends the expand (kind 0) or collapse (kind 1) animation of the bubble's card. */
class BubbleAnimationEndAction(val bubble: DriverBubble, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            if (bubble.state == BubbleState.SHOWN_AND_EXPANDING) {
                bubble.state = BubbleState.SHOWN_AND_EXPANDED
            }
            return
        }
        // A bubble hidden meanwhile stays hidden.
        if (bubble.state != BubbleState.SHOWN_AND_COLLAPSING) return
        bubble.state = BubbleState.SHOWN_AND_COLLAPSED
        bubble.touchOverlay.visibility = View.GONE
        bubble.rootView.visibility = View.GONE
        bubble.windowContent.visibility = View.VISIBLE
    }
}
