package app.bubble

/**
 * Timed steps of the bubble controller. Kind 0 ticks the offer's countdown once a second while
 * time is left; kind 1 is the offer's expiry, handled as a timeout while its bubble is still up
 * (once the driver answered or the app came to the front, the bubble is gone and nothing times out).
 */
class BubbleRunnable(val owner: BubbleController, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val bubble = owner.bubble ?: return
                if (owner.currentOffer == null || bubble.state == BubbleState.HIDDEN) return
                val views = bubble.cardBinder.value as DriverBubbleViews
                // One countdown at a time: a tick still pending from the offer shown before (a new offer, or
                // the bubble shown again) is dropped, so the countdown moves a second each second.
                owner.mainHandler.removeCallbacks(this)
                if (views.timeLine.advance(1000L) > 0L) {
                    owner.mainHandler.postDelayed(this, 1000L)
                }
            }
            else -> if (owner.bubble != null) LazyProvider(owner, 12).invoke()
        }
    }
}
