/*
 * Animates a bubble's horizontal window position: each frame sets x linearly between from and to
 * (0 to 200 at fraction 0.25 gives 50) and pushes it unless the bubble is hidden.
 */
package app.bubble

import android.animation.ValueAnimator

class BubbleXAnimator(val bubble: DriverBubble, val from: Int, val to: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        val params = bubble.layoutParams
        params.x = ((to - from) * fraction + from).toInt()
        val windowContent = bubble.windowContent
        if (bubble.state != BubbleState.HIDDEN) {
            bubble.windowManager.updateViewLayout(windowContent, params)
        }
    }
}
