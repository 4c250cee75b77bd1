package app.sectionlist

/** The view of one row of a section list; a list's binder hands it the item to show. */
interface ItemView
