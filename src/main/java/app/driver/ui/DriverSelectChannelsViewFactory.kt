/*
 * Maps a case number to one object of the select channels screen and builds it anew on each
 * invoke. 0 and 1 give Store widgets, 2 the switch list, and every other value, negatives
 * included, the Coordinator.
 */
package app.driver.ui

import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity

import decorations.DividerDecoration
import listitems.ItemViewSpec
import listwidgets.RecyclerListWidget
import widgets.Coordinator
import widgets.Store

// Lazily builds the views of the select channels screen; caseIndex picks which one.
class DriverSelectChannelsViewFactory(
    val activity: DriverSelectChannelsActivity,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> Store(activity, 2131297418)
            1 -> Store(activity, 2131297413)
            2 -> {
                // Rows come from SwitchItemViewHolderFactory, so each holds a title, a subtitle
                // and a clickable switch.
                val itemSpec = ItemViewSpec(2131493153, 0, SwitchItemViewHolderFactory.creator)
                val divider = DividerDecoration(activity, null, null)
                RecyclerListWidget(activity, 2131297417, itemSpec, itemDecoration = divider)
            }
            else -> Coordinator(activity, 2131297419)
        }
    }
}
