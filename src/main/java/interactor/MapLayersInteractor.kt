package interactor

import prefs.SessionSource
import repository.AvailabilityRepository
import repository.DriverStateRepository

/** What the map layers show follows the driver's status, state and availability. */
class MapLayersInteractor(
    val sessionSource: SessionSource,
    val driverStateRepository: DriverStateRepository,
    val availabilityRepository: AvailabilityRepository,
    val scheduler: qh.q_2,
) {
    /** The layers state last shown. */
    var current: Any? = null
}
