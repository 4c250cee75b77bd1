/*
 * Function object that builds a SwitchItemViewHolder from a row view; creator is the shared
 * instance.
 */
package app.driver.ui

import android.view.View

class SwitchItemViewHolderFactory : (View) -> Any by ::SwitchItemViewHolder {
    companion object {
        val creator = SwitchItemViewHolderFactory()
    }
}
