package subscription

import android.app.Activity
import com.lanviren.taxi.driver.R
import widgets.ActionWidget
import widgets.Store

/** Fills the subscription details screen: the details show and the subscribe button gets its label. */
class SubscriptionDetailsPresenter(private val activity: Activity) {
    fun show(subscribeLabel: String) {
        Store(activity, R.id.id_7f0904f5).setVisible(false)
        Store(activity, R.id.id_7f0904f7).setVisible(true)
        ActionWidget(activity, R.id.id_7f0904f3).setText(subscribeLabel)
    }
}
