package locationservices

/** The turn-on-location screen, a distinct type for the presenter that fills it; the view its screen is shown in (the location screen's view reads it as both). */
interface LocationServicesScreen : app.dialogs.ScreenView, app.locationstate.LocationView
