package app.bubble

import android.view.HapticFeedbackConstants

/**
 * Actions of the bubble card's controls, by index: 0 the slider (accept), 1 the bubble button,
 * 2 haptic feedback while sliding.
 */
class ConnectionOwner(val views: DriverBubbleViews, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> views.onTapListener?.invoke()
            1 -> views.viewFactory?.invoke()
            else -> views.slideToAccept.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
}
