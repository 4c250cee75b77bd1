/*
 * Function object that builds a TextItemViewHolder from a row view; creator is the shared
 * instance.
 */
package app.driver.ui

import android.view.View

class TextItemViewHolderFactory : (View) -> Any by ::TextItemViewHolder {
    companion object {
        val creator = TextItemViewHolderFactory()
    }
}
