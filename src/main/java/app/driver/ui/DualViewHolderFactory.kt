/*
 * Single factory function that wraps an inflated row view in a DualTextViewHolder.
 */
package app.driver.ui

import android.view.View

internal object DualViewHolderFactory : Function1<View, DualTextViewHolder> {

    override fun invoke(view: View): DualTextViewHolder =
        DualTextViewHolder(view)
}
