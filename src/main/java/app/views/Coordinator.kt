package app.views

/** The view handle of widgets.Coordinator under the name these screens import. */
typealias Coordinator = widgets.Coordinator
