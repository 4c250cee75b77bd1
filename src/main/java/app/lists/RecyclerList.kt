package app.lists

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ViewTypeSpec

/**
 * A list shown in an activity's RecyclerView (found by id when first used), with rows of one
 * kind, an optional divider and a minimum row height in dp.
 */
class RecyclerList(
    @JvmField val activity: Activity,
    @JvmField val recyclerId: Int,
    @JvmField val spec: ViewTypeSpec,
    @JvmField val layout: Any?,
    @JvmField val nestedScrolling: Boolean,
    @JvmField val decoration: RecyclerView.ItemDecoration?,
    @JvmField val rowHeightDp: Int,
) {
    val recyclerView: RecyclerView by lazy {
        val view = activity.findViewById<RecyclerView>(recyclerId)
        view.isNestedScrollingEnabled = nestedScrolling
        decoration?.let { view.addItemDecoration(it) }
        view
    }
}
