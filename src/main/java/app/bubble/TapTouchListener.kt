/*
 * Treats a touch as a tap when the finger stays within touchSlop of where it went down, and runs
 * clickListener on release. Every event is also passed on to SwipeTouchListener for its swipe
 * handling, and the event is always reported as consumed.
 */
package app.bubble

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import com.lanviren.taxi.driver.widget.SlideToActionView
import gestures.SwipeTouchListener

class TapTouchListener (
    val touchSlop: Int,
    val clickListener: ConnectionOwner,
    f: Float,
    viewVertical: ScrollView,
    viewHorizontal: SlideToActionView
) : SwipeTouchListener(f, viewVertical, viewHorizontal) {

    var downX: Float = 0f
    var downY: Float = 0f
    var moved: Boolean = false
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each new gesture starts unmoved from its own down point.
                moved = false
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (!moved) {
                    clickListener.invoke()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(event.y - this.downY)
                val dy = Math.abs(event.x - this.downX)
                // Drift on either axis beyond the slop cancels the tap. With a slop of 8, a
                // 10-pixel drift means the release fires no click.
                if (Math.max(dx, dy) > touchSlop) {
                    moved = true
                }
            }
        }
        // The parent handles every action after the tap check, and its result is ignored.
        super.onTouch(v, event)

        return true
    }
}
