/*
 * Fills a container view with one inflated row per item of a section source rather than using a
 * recycling list. Setting the adapter rebuilds at once; each rebuild clears the container, then
 * inflates, binds at section 0 and appends every row in order.
 */
package app.driver.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.screens.ListContainer
import app.sectionlist.SectionPoint
import app.sectionlist.SectionSource
import app.views.Navigator

class ListContainerView(containerView: View) : Navigator(containerView), ListContainer {

    /**
     * Must be set before rebuildItems runs, or the lateinit access throws.
     */
    private lateinit var listAdapter: SectionSource

    override fun setListAdapter(listAdapter: SectionSource) {
        this.listAdapter = listAdapter
        rebuildItems()
    }

    override fun rebuildItems() {

        val parentView = view as ViewGroup

        parentView.removeAllViews()

        val inflater = LayoutInflater.from(parentView.context)
        val count = listAdapter.count()

        for (position in 0 until count) {

            // Inflated without attaching so the row is bound before being added at its position.
            val itemView = inflater.inflate(2131492984, parentView, false)

            // With three items only position 2 is last; with none the loop never runs and the
            // container stays empty.
            val last = position == count - 1

            // Only the last item shows this view
            itemView.findViewById<View>(2131296664).visibility = if (last) View.VISIBLE else View.GONE

            val holder = PaymentItemViewHolder(itemView)

            listAdapter.handle(SectionPoint(0, position), holder)

            parentView.addView(itemView, position)
        }
    }
}
