package app.screens

import app.sectionlist.SectionSource

/** A view that shows a section source's entries as rows, rebuilt on demand. */
interface ListContainer {
    fun setListAdapter(listAdapter: SectionSource)

    fun rebuildItems()
}
