/*
 * Map widget for the placeholder that also shows or hides a separately supplied view in step with
 * it.
 */
package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.R
import mapwidgets.MapWidget

class MapPlaceholderView(screen: DriverMapBaseActivity, val view: View?) :
    MapWidget(screen, R.id.placeholderView) {

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // view must be non-null by now; the !! throws otherwise.
        view!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
