/*
 * Maps a case number to one object of the subscription details screen and builds it anew on each
 * invoke: Store and action widgets for 0 to 7, plus two simple lists. Both lists share one row
 * layout and mode and differ only in their holder factory, and both factories create
 * PairItemViewHolder.
 */
package app.driver.ui

import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity

import listitems.ItemViewSpec
import listwidgets.SimpleListWidget
import widgets.ActionWidget
import widgets.Store

// Lazily builds the views of the subscription details screen; caseIndex picks which one.
class SubscriptionDetailsViewFactory(
    val activity: DriverSubscriptionDetailsActivity,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> Store(activity, 2131297527)
            1 -> ActionWidget(activity, 2131297523)
            2 -> Store(activity, 2131297526)
            3 -> Store(activity, 2131297525)
            4 -> {
                val itemSpec = ItemViewSpec(2131493012, 1, PairItemViewHolderFactory.creator)
                SimpleListWidget(activity, 2131297524, itemSpec)
            }
            5 -> ActionWidget(activity, 2131297528)
            6 -> Store(activity, 2131297531)
            7 -> Store(activity, 2131297530)
            else -> {
                // Reached by every value outside 0 to 7, negatives included.
                val itemSpec = ItemViewSpec(2131493012, 1, SubscriptionItemViewHolderFactory.creator)
                SimpleListWidget(activity, 2131297529, itemSpec)
            }
        }
    }
}
