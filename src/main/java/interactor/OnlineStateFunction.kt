package interactor

import B7.CreditStatus
import model.DriverState
import state.StateHolder

/**
 * Maps a driver state to whether the switch shows online; a credit verdict passes on, and a lack of
 * credit turns the switch back off.
 */
class OnlineStateFunction(private val controller: StateHolder) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = when (o) {
        is DriverState -> {
            val online = o != DriverState.OFFLINE
            controller.active = online
            online
        }
        is CreditStatus -> {
            if (o == CreditStatus.NOT_ENOUGH_CREDIT) {
                controller.active = false
                controller.activeSubject.e(false)
            }
            o
        }
        else -> o
    }
}
