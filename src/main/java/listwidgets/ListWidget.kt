package listwidgets

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import contracts.ListContract

/** A handle on a screen's list, looked up by id on first use. */
open class ListWidget(activity: Activity, id: Int) : ListContract {
    val view: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        activity.findViewById<RecyclerView>(id)!!.also { it.layoutManager = LinearLayoutManager(activity) }
    }

    override fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
