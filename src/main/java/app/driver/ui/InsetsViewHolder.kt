/*
 * List row holder that gives its item view a new background from BackgroundDrawables, then binds a
 * Store and a Presenter to the delta update card and badge views.
 */
package app.driver.ui

import android.view.View
import app.drawables.BackgroundDrawables
import com.lanviren.taxi.driver.R
import app.list.BaseViewHolder
import app.rows.RowHolder
import app.views.Presenter
import app.views.Store

class InsetsViewHolder(itemView: View) : BaseViewHolder(itemView), RowHolder {
    val cardView: Store
    val badgeView: Presenter

    init {
        itemView.background = BackgroundDrawables.create(itemView.context)
        cardView = Store(itemView, R.id.delta_update_card, 0)
        badgeView = Presenter(itemView, R.id.delta_update_badge, 0)
    }
}
