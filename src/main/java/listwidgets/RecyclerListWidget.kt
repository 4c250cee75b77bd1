package listwidgets

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listitems.ItemViewSpec

/**
 * A handle on a screen's list, looked up by id on first use; [spec] says how its rows are made and
 * [itemDecoration], when given, draws between them.
 */
class RecyclerListWidget(
    activity: Activity,
    id: Int,
    val spec: ItemViewSpec,
    itemDecoration: RecyclerView.ItemDecoration? = null,
) {
    val view: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        activity.findViewById<RecyclerView>(id)!!.also { list ->
            list.layoutManager = LinearLayoutManager(activity)
            itemDecoration?.let { list.addItemDecoration(it) }
        }
    }
}
