/*
 * Payment row holder with two presenters over child views of the row; @JvmField exposes them as
 * plain fields to Java callers.
 */
package app.driver.ui

import android.view.View
import app.payment.PaymentRowView
import app.recycler.BaseViewHolder
import app.views.Presenter

internal class DualTextViewHolder(view: View) : BaseViewHolder(view), PaymentRowView {

    @JvmField
    val firstView = Presenter(view, 2131296742, 0)

    @JvmField
    val secondView = Presenter(view, 2131296743, 0)
}
