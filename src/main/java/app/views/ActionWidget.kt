package app.views

/** A screen's button handle, under the name the payment screen's factory uses. */
typealias ActionWidget = widgets.ActionWidget
