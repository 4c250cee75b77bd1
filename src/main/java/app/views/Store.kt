package app.views

/** The view handle of widgets.Store under the name these screens import. */
typealias Store = widgets.Store
