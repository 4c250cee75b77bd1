/*
 * Lazily creates the view wrappers of the payment screen, chosen by index: image, action and
 * presenter widgets on fixed view ids, a summary view, the arrow toggle, and for any index above
 * 11 a recycler list of dual-text rows.
 */
package app.driver.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ViewTypeSpec
import app.decorations.DividerDecoration
import app.lists.RecyclerList
import app.views.ActionWidget
import app.views.ImageWidget
import app.views.Presenter
import com.lanviren.taxi.driver.view.DriverPaymentActivity

internal class PaymentViewFactory(private val activity: DriverPaymentActivity, private val index: Int) : Function0<Any> {

    override fun invoke(): Any = when(index) {
        0 -> ImageWidget(activity, 2131296740)
        1 -> ActionWidget(activity, 2131296739)
        2 -> ActionWidget(activity, 2131296736)
        3 -> ActionWidget(activity, 2131296744)
        4 -> ActionWidget(activity, 2131296745)
        5 -> Presenter(activity, 2131296749)
        6 -> PaymentSummaryView(activity)
        7 -> Presenter(activity, 2131296741)
        8 -> Presenter(activity, 2131296756)
        9 -> ActionWidget(activity, 2131296757)
        10 -> ToggleArrowItem(activity)
        11 -> Presenter(activity, 2131296738)
        else -> {
            // Rows are created by DualViewHolderFactory, so each row holder is a
            // DualTextViewHolder.
            val spec = ViewTypeSpec(2131492997, 0, DualViewHolderFactory)
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
            val manager = LinearLayoutManager(activity, 1, false)
            val decoration = DividerDecoration(activity, 2131100550, null, 56)
            RecyclerList(activity, 2131296737, spec, manager, false, decoration, 80)
        }
    }
}
