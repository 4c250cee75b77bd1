/*
 * Row holder that exposes the label and value views of one item as two Store widgets.
 */
package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.R
import recycler.ItemHolder
import subscriptionitems.SubscriptionItemView
import widgets.Store

class PairItemViewHolder(itemView: View) : ItemHolder(itemView), SubscriptionItemView {
    @JvmField
    val primaryView = Store(itemView, R.id.item_label, 0)
    @JvmField
    val secondaryView = Store(itemView, R.id.item_value, 0)
}
