package presentation

import app.driver.details.DriverMainPresenter

/** Lifecycle callbacks bound to a presenter; kind 2 re-checks the device clock on resume. */
class BoundRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as DriverMainPresenter).checkSystemTime()
        }
    }
}
