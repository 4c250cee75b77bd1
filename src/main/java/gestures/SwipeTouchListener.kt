package gestures

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

/**
 * Shares a touch between a vertical scroll view and a horizontal slider: a touch that starts
 * within slideTouchSize of the slider's row goes to the slider, any other to the scroll view.
 */
open class SwipeTouchListener(
    val slideTouchSize: Float,
    val viewVertical: ScrollView,
    val viewHorizontal: View,
) : View.OnTouchListener {
    private var target: View? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val location = IntArray(2)
            viewHorizontal.getLocationOnScreen(location)
            val sliderCenter = location[1] + viewHorizontal.height / 2f
            target = if (Math.abs(event.rawY - sliderCenter) <= slideTouchSize) viewHorizontal else viewVertical
        }
        val view = target ?: return false
        val copy = MotionEvent.obtain(event)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        copy.setLocation(event.rawX - location[0], event.rawY - location[1])
        val handled = view.dispatchTouchEvent(copy)
        copy.recycle()
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) target = null
        return handled
    }
}
