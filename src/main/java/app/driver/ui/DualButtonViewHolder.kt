/*
 * Row holder for a list item with two presenters, bound to two child views of the row.
 */
package app.driver.ui

import android.view.View
import app.recycler.BaseViewHolder
import app.rows.PairRowView
import app.views.Presenter

internal class DualButtonViewHolder(view: View) : BaseViewHolder(view), PairRowView {

    val firstView = Presenter(view, 2131296676, 0)

    val secondView = Presenter(view, 2131296677, 0)
}
