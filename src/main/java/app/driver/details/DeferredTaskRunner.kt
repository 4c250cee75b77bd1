package app.driver.details

import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.driver.ui.PixScreen
import app.driver.ui.DriverMapBaseActivity
import com.lanviren.taxi.driver.R

/**
 * A task posted to run later on its owner, picked by kind: 18 lays the map screen's layer
 * container out again, so its layout listener sees the screen as resumed; 19 announces a picked
 * Pix option row to accessibility services, as the Pix key type rows do.
 */
class DeferredTaskRunner(val owner: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (owner as DriverMapBaseActivity).findViewById<View>(R.id.map_layer_container).requestLayout()
            19 -> (owner as PixScreen).itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            else -> throw IllegalStateException("No deferred task of kind $kind")
        }
    }
}
