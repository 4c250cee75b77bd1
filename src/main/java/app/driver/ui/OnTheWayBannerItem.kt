/*
 * A Store for the route address view whose visibility changes also show or hide a separate banner
 * view.
 */
package app.driver.ui

import android.view.View
import app.views.Store
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

class OnTheWayBannerItem(owner: DriverOnTheWayActivity, val bannerView: View) : Store(owner, R.id.execution_main_order_info_address_route, 0) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
        bannerView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
