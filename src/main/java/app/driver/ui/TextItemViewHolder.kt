/*
 * Row holder for a text list item that wraps the item_text TextView in a Store.
 */
package app.driver.ui

import android.view.View
import android.widget.TextView

import com.lanviren.taxi.driver.R
import recycler.ItemHolder
import restrictionitems.RestrictionItemView
import widgets.Store

class TextItemViewHolder(itemView: View) : ItemHolder(itemView), RestrictionItemView {
    val text = Store(itemView.findViewById<TextView>(R.id.item_text))
}
