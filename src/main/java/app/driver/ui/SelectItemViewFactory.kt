/*
 * Builds one of two parts of the item selection screen on demand. Id 0 gives a Store for the list
 * title. Any other id gives an ItemListAdapter on the list view, whose rows come from the select
 * item table row layout through SelectItemHolderCreator.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import app.holders.HolderFactory
import app.tasks2.ItemListAdapter
import app.tasks2.ItemMetrics
import app.views.Store
import com.lanviren.taxi.driver.view.SelectItemActivity

class SelectItemViewFactory(private val target: SelectItemActivity, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> Store(target, R.id.select_item_list_title)
            else -> ItemListAdapter(
                target,
                R.id.select_item_list,
                HolderFactory(R.layout.select_item_table_row, 1, SelectItemHolderCreator),
                false,
                ItemMetrics(target.resources),
                24,
            )
        }
    }
}
