/*
 * Builds the same PairItemViewHolder as PairItemViewHolderFactory, under a separate creator
 * instance.
 */
package app.driver.ui

import android.view.View

class SubscriptionItemViewHolderFactory : (View) -> Any by ::PairItemViewHolder {
    companion object {
        val creator = SubscriptionItemViewHolderFactory()
    }
}
