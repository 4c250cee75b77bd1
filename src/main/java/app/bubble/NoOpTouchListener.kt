package app.bubble

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Lets touches through: the view's own handling goes on. */
class NoOpTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
