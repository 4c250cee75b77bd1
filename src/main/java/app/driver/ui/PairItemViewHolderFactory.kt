/*
 * Function object that builds a PairItemViewHolder from a row view; creator is its shared
 * instance.
 */
package app.driver.ui

import android.view.View

class PairItemViewHolderFactory : (View) -> Any by ::PairItemViewHolder {
    companion object {
        val creator = PairItemViewHolderFactory()
    }
}
