package app.driver.details

import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.driver.ui.PixScreen
import app.driver.ui.DriverMapBaseActivity
import com.lanviren.taxi.driver.R

/**
 * A task posted to run later on its owner, picked by kind: 18 lays the map screen's layer
 * container out again, so its layout listener sees the screen as resumed; 19 announces a picked
 * Pix option row to accessibility services, as the Pix key type rows do; 2 and 3 time an offer
 * screen's offer; 0 makes the side menu's rows again when its payout store changes.
 */
class DeferredTaskRunner(val owner: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (owner as DriverMapBaseActivity).findViewById<View>(R.id.map_layer_container).requestLayout()
            19 -> (owner as PixScreen).itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            // The offer's end (2: an incoming offer) or the end of its ring (3: a see-later offer)
            // has come: its accept state and sound are worked out again.
            2, 3 -> (owner as app.callbacks2.AbstractOfferScreen).resetOffer()
            // The side menu's payout store changed (a payout record came or went): its rows are made again.
            0 -> (owner as SideMenuPresenter).pendingSignal.emit(app.rx.bridge.SingletonHolder.INSTANCE)
            else -> throw IllegalStateException("No deferred task of kind $kind")
        }
    }
}
