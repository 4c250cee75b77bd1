/*
 * Single factory function that wraps a row view in an InsetsViewHolder.
 */
package app.driver.ui

import android.view.View

internal object ViewHolderConstructor : Function1<View, InsetsViewHolder> {

    override fun invoke(view: View): InsetsViewHolder =
        InsetsViewHolder(view)
}
