package session

import app.driver.details.DriverMainPresenter
import presentation.Logger
import prefs.SessionSource

/**
 * The app state the dispatch is told: 0 idle, 1 online with orders, 2 on the way to a client. The
 * presenter's subscriptions for it live in disposables.
 */
class AppStateTracker(val presenter: DriverMainPresenter) {
    var state = 0
        private set
    val logger: Logger = presenter.logger
    val disposables = rh.b_2(0)
    val source: SessionSource = presenter.environment.sessionSource
    var connected = false
    var sessionActive = true

    fun setState(state: Int) {
        this.state = state
    }
}
