/*
 * Requests a fresh layout of the recycler view each time scrolling comes to rest, and ignores the
 * dragging and settling states.
 */
package app.driver.ui

import androidx.recyclerview.widget.RecyclerView
import app.recycler.ScrollStateListener

internal class RelayoutOnIdleListener : ScrollStateListener() {

    override fun onScrollStateChanged(newState: Int, recyclerView: RecyclerView) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.requestLayout()
        }
    }
}
