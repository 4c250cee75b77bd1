package guidelines

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.Guideline

/**
 * Keeps the guideline where the sheet meets the map: the map container's bottom less the overlap.
 * It moves only when that place changes, and not once the activity is finishing.
 */
class GuidelineUpdater(
    private val mapContainer: View,
    private val activity: Activity,
    private val guideline: Guideline?,
    private val overlap: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var last = -1

    override fun onGlobalLayout() {
        if (guideline == null || activity.isFinishing) return
        val position = maxOf(0, mapContainer.bottom - overlap)
        if (position != last) {
            last = position
            guideline.setGuidelineBegin(position)
        }
    }
}
