/*
 * Exposes the background restrictions activity's toolbar through ViewContract, so it can be shown
 * or hidden like the other views on the screen.
 */
package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity

import contracts.ViewContract

class BackgroundRestrictionsToolbarView(val activity: DriverBackgroundRestrictionsActivity) :
    ViewContract {

    override fun setEnabled(isEnabled: Boolean) {
    }

    override fun setVisible(isVisible: Boolean) {
        // GONE, not INVISIBLE, so the hidden toolbar also gives up its layout space.
        activity.toolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
