/*
 * Holds three view wrappers for one row that ListContainerView inflates and a section source binds
 * into.
 */
package app.driver.ui

import android.view.View
import app.sectionlist.SectionItemView
import app.texts.StyledTextView
import app.views.ImageWidget
import app.views.Presenter

internal class PaymentItemViewHolder(view: View) : SectionItemView {

    val amountView = Presenter(view, 2131296666, 0)

    val labelView = StyledTextView(view, 2131296667, 5)

    val iconView = ImageWidget(view, 2131296665, 0)
}
