package app.sectionlist

/** The view of a section list's row that an item is bound to. */
interface SectionItemView : ItemView, SectionRow
