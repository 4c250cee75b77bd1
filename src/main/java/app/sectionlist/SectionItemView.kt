package app.sectionlist

/** The view of a section list's row that an item is bound to; a section source handles its entry with it. */
interface SectionItemView : ItemView, SectionRow, SectionCallback
