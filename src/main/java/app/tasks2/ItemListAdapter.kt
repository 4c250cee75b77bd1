package app.tasks2

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listitems.ItemViewSpec

/**
 * A handle on a screen's list, looked up by id on first use: rows are made as [spec] says,
 * [reverse] lays them out from the end, and [bottomPaddingDp] keeps the last row clear of the edge.
 */
class ItemListAdapter(
    activity: Activity,
    id: Int,
    val spec: ItemViewSpec,
    reverse: Boolean,
    metrics: ItemMetrics,
    bottomPaddingDp: Int,
) {
    val view: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        activity.findViewById<RecyclerView>(id)!!.also {
            it.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, reverse)
            it.clipToPadding = false
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, (bottomPaddingDp * metrics.density).toInt())
        }
    }
}
