package runnables

import app.bubble.DriverBubble

/** A deferred step of the bubble; kind 2 collapses its card. */
class BubbleTask(val bubble: DriverBubble, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) bubble.collapse()
    }
}
