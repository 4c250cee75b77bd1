package mainevents

/** What the driver main view reports, which DriverMainPresenter routes by ordinal: the home screen's actions. */
typealias DriverMainEventType = app.events4.HomeAction
