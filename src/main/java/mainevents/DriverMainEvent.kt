package mainevents

/** An event of the driver main view with its payload: the home screen's event (its controls make it). */
typealias DriverMainEvent = app.events4.HomeEvent
