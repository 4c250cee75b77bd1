package subscription

import android.app.Activity

/** The subscription details screen; its presenter works on the screen's own views. */
interface SubscriptionDetailsScreen {
    val presenter: SubscriptionDetailsPresenter
        get() = SubscriptionDetailsPresenter(this as Activity)
}
