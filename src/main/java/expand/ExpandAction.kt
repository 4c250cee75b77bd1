package expand

import android.view.View
import app.bubble.DriverBubble

/** Runs once the expanding card's overlay is laid out: the bubble stays still while the card opens. */
class ExpandAction(val overlay: View, val bubble: DriverBubble) : Runnable {
    override fun run() {
        bubble.animating = false
        overlay.requestLayout()
    }
}
