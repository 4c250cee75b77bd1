package session

import model.DriverState

/** The driver's state as the dispatch last sent it. */
class DriverStatus {
    val subject: Qh.b_2<DriverState> = Qh.b_2.F(DriverState.OFFLINE)
}
