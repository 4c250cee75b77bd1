package app.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.bubble.DriverBubbleViews

/** Touch handling of a bubble card control by index; 3 is the close button, which declines on release. */
class IndexedTouchListener(val views: DriverBubbleViews, val index: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.isPressed = true
            MotionEvent.ACTION_CANCEL -> v.isPressed = false
            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                if (index == 3) views.onCloseListener?.invoke()
            }
        }
        return true
    }
}
