package observers

/** Told when the location permission, service or GPS changes; a distinct type for its presenter. */
interface LocationServicesObserver
