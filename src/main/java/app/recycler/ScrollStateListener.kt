package app.recycler

import androidx.recyclerview.widget.RecyclerView

/** Told when a list's scroll state changes (idle, dragging, settling), the state first. */
abstract class ScrollStateListener : RecyclerView.OnScrollListener() {
    abstract fun onScrollStateChanged(newState: Int, recyclerView: RecyclerView)

    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        onScrollStateChanged(newState, recyclerView)
    }
}
