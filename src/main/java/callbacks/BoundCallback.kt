package callbacks

import app.driver.details.DriverMainPresenter
import commands.MainCommand
import heatmap.HeatmapInteractor

/**
 * Final steps bound to a target: 9 ends an online/offline request on the main screen (the switch
 * shows the state held and is enabled again, progress hides), 27 ends a heatmap request, 8 ends a
 * drivers control subscription.
 */
class BoundCallback(private val target: Any, private val kind: Int) : th.a_2 {
    override fun run() {
        when (kind) {
            9 -> {
                val presenter = target as DriverMainPresenter
                val controller = presenter.onlineStateController
                controller.activeSubject.e(controller.active)
                presenter.dispatchValue(MainCommand.SHOW_PROGRESS, false)
                presenter.dispatchValue(MainCommand.SET_DRIVER_ONLINE_STATE_ENABLED, true)
            }
            27 -> (target as HeatmapInteractor).loading?.e(false)
            else -> Unit
        }
    }
}
