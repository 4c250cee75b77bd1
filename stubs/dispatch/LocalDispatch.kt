// Stand-in for the dispatch server: answers the session's requests from its own driver, heatmap and drivers-nearby state.
package dispatch

import B7.CreditStatus
import io.reactivex.rxjava3.core.Single
import model.DriverState
import model.HeatmapRequest
import model.HeatmapSnapshot
import repository.DriverStateAnswer
import repository.DriverStateRequest
import repository.DriversControlRequest
import session.RequestTransport

class LocalDispatch(private val now: () -> Long = System::currentTimeMillis) : RequestTransport {
    /** The driver's balance and the least one that may go online, as the server keeps them. */
    var balance = 0.0
    var minimalDeposit = 0.0
    /** Heatmap points the server holds and how long an answer is valid, in ms. */
    var heatmapPoints: List<Any> = emptyList()
    var heatmapTtl = 60_000L
    var driverState = DriverState.OFFLINE
        private set
    var driversSubscription: DriversControlRequest? = null
        private set
    val received = ArrayList<Any>()

    override fun send(request: Any): qh.r_2<Any> = qh.r_2.from(Single.fromCallable {
        received.add(request)
        when (request) {
            is DriverStateRequest -> answer(request)
            is HeatmapRequest -> HeatmapSnapshot(ArrayList(heatmapPoints), now() + heatmapTtl)
            is DriversControlRequest -> {
                driversSubscription = if (request.enabled) request else null
                request
            }
            else -> throw IllegalArgumentException("Unknown request ${request.javaClass.simpleName}")
        }
    })

    private fun answer(request: DriverStateRequest): DriverStateAnswer {
        if (request.online && balance < minimalDeposit) return DriverStateAnswer(driverState, CreditStatus.NOT_ENOUGH_CREDIT)
        driverState = if (request.online) DriverState.ONLINE else DriverState.OFFLINE
        return DriverStateAnswer(driverState, CreditStatus.OK)
    }
}
