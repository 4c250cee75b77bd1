package itemselection

import adapters.ListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R
import app.tasks2.ItemListAdapter
import app.view.UiEvent
import app.view.ViewContext
import app.work2.Screen
import com.lanviren.taxi.driver.view.SelectItemActivity

/** The screen where the driver picks one item of a list; a distinct type for its presenter. */
interface ItemSelectionScreen {
    companion object {
        /**
         * Lists [items] in the item picker [viewContext] is (if it is one); a tap hands the item
         * to [screen] as its event and closes the picker.
         */
        @JvmStatic
        fun show(viewContext: ViewContext?, items: List<*>?, screen: Screen) {
            val activity = viewContext?.context as? SelectItemActivity ?: return
            val list = activity.itemLazyB.value as ItemListAdapter
            val adapter = object : ListAdapter(java.util.function.Consumer { item ->
                screen.onEvent(object : UiEvent(item) {})
                activity.finish()
            }) {
                // Each row as the picker's list makes it (select_item_table_row).
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    list.spec.creator(LayoutInflater.from(parent.context).inflate(list.spec.layoutId, parent, false)) as RecyclerView.ViewHolder
            }
            adapter.submit(items ?: emptyList<Any>())
            list.view.adapter = adapter
        }

        /** Nothing to pick: the picker shows its notice with exit (closes it without a pick) or log out, as [exit] and [logout] allow. */
        @JvmStatic
        fun showNotice(viewContext: ViewContext?, exit: Boolean, logout: Boolean, onLogout: Runnable) {
            val activity = viewContext?.context as? SelectItemActivity ?: return
            activity.findViewById<View>(R.id.select_item_notice).visibility = View.VISIBLE
            fun button(id: Int, shown: Boolean, action: () -> Unit) = activity.findViewById<View>(id).apply {
                visibility = if (shown) View.VISIBLE else View.GONE
                setOnClickListener { action(); activity.finish() }
            }
            button(R.id.select_item_exit, exit) {}
            button(R.id.select_item_logout, logout) { onLogout.run() }
        }
    }
}
