/*
 * Drives the activity's bottom sheet whenever this Coordinator's visibility changes. Showing it
 * plays a horizontal scale-in and posts the runnable from hideRunnableLazy; hiding it sets the
 * sheet GONE at once. Each call first cancels that pending runnable and any running animation, so
 * repeated calls restart the timer instead of stacking it.
 */
package app.driver.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

import viewutils.SimpleAnimationListener
import widgets.Coordinator

class OnTheWayAnimatedView(val activity: DriverOnTheWayActivity) :
    Coordinator(activity, R.id.onTheWayAnimated, 0) {

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)

        val mainHandler = activity.mainHandler
        val hideRunnableLazy = activity.hideRunnableLazy

        // Removal matches only because the Lazy returns the same Runnable instance that
        // postDelayed received.
        mainHandler.removeCallbacks(hideRunnableLazy.value as Runnable)

        activity.bottomSheetView.clearAnimation()

        if (visible) {
            // Scales the view in horizontally, anchored at its right edge
            val scaleAnimation = ScaleAnimation(
                0.0f,
                1.0f,
                1.0f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                fillAfter = true
                duration = 800L
                setAnimationListener(SimpleAnimationListener(OnTheWayCallbacks(activity, 4)))
            }

            activity.bottomSheetView.startAnimation(scaleAnimation)

            // 5800 ms is the 800 ms animation plus 5000 ms, so the runnable fires five seconds
            // after the scale-in ends.
            mainHandler.postDelayed(hideRunnableLazy.value as Runnable, 5800L)
        } else {
            activity.bottomSheetView.visibility = View.GONE
        }
    }

}
