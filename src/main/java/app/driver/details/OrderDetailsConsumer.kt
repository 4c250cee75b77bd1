package app.driver.details

/** The order card's stream callbacks, as OrderDetailsPresenter names them: RouteEventHandler. */
typealias OrderDetailsConsumer = RouteEventHandler
