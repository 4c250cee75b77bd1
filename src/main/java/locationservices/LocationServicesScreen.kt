package locationservices

/** The turn-on-location screen, a distinct type for the presenter that fills it. */
interface LocationServicesScreen
