package repository

import B7.CreditStatus
import model.DriverState
import prefs.SessionSource

/** The driver's online state; requestState asks the dispatch and keeps what it answers. */
class DriverStateRepository(private val sessionSource: SessionSource) {
    val state: Qh.b_2<DriverState> = sessionSource.session.driverStatus.subject

    fun requestState(online: Boolean): qh.g_2<CreditStatus> {
        val answer = sessionSource.session.request(DriverStateRequest(online)).rx()
            .map { it as DriverStateAnswer }
            .doOnSuccess { state.e(it.state) }
            .map { it.credit }
        return qh.g_2.from(answer.toMaybe())
    }
}
