package app.touch

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import com.lanviren.taxi.driver.widget.SlideToActionView
import kotlin.math.abs

/**
 * Hands the touches of the slide button to the slider. Once the finger has moved sideways by more
 * than deltaPx the scroll view may no longer take the gesture, until the finger is lifted.
 */
class SlideTouchListener(
    private val deltaPx: Float,
    private val scroller: ScrollView,
    private val slider: SlideToActionView,
) : View.OnTouchListener {
    private var downX = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.rawX
            MotionEvent.ACTION_MOVE ->
                if (abs(event.rawX - downX) > deltaPx) scroller.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scroller.requestDisallowInterceptTouchEvent(false)
        }
        val viewLocation = IntArray(2)
        val sliderLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        slider.getLocationOnScreen(sliderLocation)
        val forwarded = MotionEvent.obtain(event)
        forwarded.offsetLocation((viewLocation[0] - sliderLocation[0]).toFloat(), (viewLocation[1] - sliderLocation[1]).toFloat())
        val handled = slider.dispatchTouchEvent(forwarded)
        forwarded.recycle()
        return handled
    }
}
