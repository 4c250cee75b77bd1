package app.views

/** A handle on one view of a screen: widgets.Coordinator under the name the radius screen imports. */
typealias ViewCoordinator = widgets.Coordinator
