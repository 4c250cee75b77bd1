/*
 * Store for the content container that also toggles a separately supplied view, so the two always
 * share one visibility.
 */
package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

import widgets.Store

class OnTheWayPlaceholderView(activity: DriverOnTheWayActivity, val view: View) :
    Store(activity, R.id.contentContainer, 0) {

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
