package app.driver.ui

import android.view.View
import com.lanviren.taxi.driver.R
import recycler.ItemHolder
import widgets.Store

/** Makes the holder of one select_item_table_row row of the select item list. */
internal object SelectItemHolderCreator : (View) -> Any {
    override fun invoke(view: View): Any = SelectItemHolder(view)
}

/** One row of the select item list: the item's text. */
class SelectItemHolder(itemView: View) : ItemHolder(itemView) {
    val text = Store(itemView, R.id.select_item_text, 0)
}
