/*
 * Binds a BubblePaymentMethods value onto four views found once, by id, in the given container.
 * Each bind call sets every view's visibility again, so one instance can be reused for offer after
 * offer.
 */
package app.paymentviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.payments.BubblePaymentMethods
import com.lanviren.taxi.driver.R

/** Shows an offer's payment methods in a container: up to two icons and a label. */
class PaymentMethodsView(val context: Context, val container: ViewGroup) {
    val firstIcon: ImageView = container.findViewById(R.id.payment_first_icon)
    val secondIcon: ImageView = container.findViewById(R.id.payment_second_icon)
    val label: TextView = container.findViewById(R.id.payment_label)
    val thirdParty: View = container.findViewById(R.id.payment_third_party)

    /**
     * Sets the visibility of the third-party mark, the icons, the label and then the whole
     * container. All defaults (false, 0, 0, null) hide the container entirely.
     */
    fun bind(methods: BubblePaymentMethods) {
        thirdParty.visibility = if (methods.thirdParty) View.VISIBLE else View.GONE
        bindIcon(firstIcon, methods.firstIcon)
        bindIcon(secondIcon, methods.secondIcon)
        label.text = methods.label
        label.visibility = if (methods.label != null) View.VISIBLE else View.GONE
        // Only the third-party flag, the first icon and the label are checked here.
        val any = methods.thirdParty || methods.firstIcon != 0 || methods.label != null
        container.visibility = if (any) View.VISIBLE else View.GONE
    }

    private fun bindIcon(view: ImageView, res: Int) {
        // A resource id of 0 means no icon, so the view is hidden and no drawable is loaded.
        if (res == 0) {
            view.visibility = View.GONE
        } else {
            view.setImageDrawable(context.getDrawable(res))
            view.visibility = View.VISIBLE
        }
    }
}
