package ui

/** The row of the turn-on-location screen that names what is missing: a widgets.Store handle. */
typealias LocationServicesRow = widgets.Store
