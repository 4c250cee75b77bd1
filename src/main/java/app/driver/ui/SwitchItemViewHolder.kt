/*
 * Row holder for a switch list item. It holds title and subtitle Store widgets plus a SwitchWidget
 * whose switch reports clicks through a ClickHandler.
 */
package app.driver.ui

import android.view.View

import androidx.appcompat.widget.SwitchCompat

import app.driver.location.LocationScreenContract
import com.lanviren.taxi.driver.R
import listeners.ClickHandler
import recycler.ItemHolder
import widgets.Store

class SwitchItemViewHolder(itemView: View) : ItemHolder(itemView), LocationScreenContract {
    val titleView = Store(itemView, R.id.item_title, 0)
    val subtitleView = Store(itemView, R.id.item_subtitle, 0)
    val switchHolder: SwitchWidget

    init {
        // The wrapped view must be a SwitchCompat, or the cast below throws during construction.
        val widget = SwitchWidget(itemView, R.id.item_check)
        (widget.wrappedView as SwitchCompat).setOnClickListener(ClickHandler(widget, 7))
        switchHolder = widget
    }
}
