/*
 * Maps a case number to one object of the background restrictions screen and builds a new one on
 * each invoke. Values 0 to 5 give the action, Store and Coordinator widgets, a raw view or the
 * toolbar adapter, and any other value, negatives included, gives the text list.
 */
package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity

import listitems.ItemViewSpec
import listwidgets.RecyclerListWidget
import widgets.ActionWidget
import widgets.Coordinator
import widgets.Store

// Lazily builds the views of the background restrictions screen; caseIndex picks which one.
class BackgroundRestrictionsViewFactory(
    val activity: DriverBackgroundRestrictionsActivity,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> ActionWidget(activity, 2131297347)
            1 -> Store(activity, 2131297346)
            2 -> Coordinator(activity, 2131296446)
            3 -> Coordinator(activity, 2131296447)
            // Returns the plain View rather than a widget; findViewById gives null if no view has
            // this id, which the Any? result allows.
            4 -> activity.findViewById<View>(2131297615)
            5 -> BackgroundRestrictionsToolbarView(activity)
            else -> {
                val itemSpec = ItemViewSpec(2131492971, 0, TextItemViewHolderFactory.creator)
                RecyclerListWidget(activity, 2131297345, itemSpec)
            }
        }
    }
}
