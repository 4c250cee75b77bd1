package session

import app.driver.details.DriverMainPresenter

/** Kind 3: before the go-online request the balance is checked against the minimal deposit. */
class AppStateCallback(private val presenter: DriverMainPresenter, private val kind: Int) : th.f_2<Any> {
    override fun accept(o: Any) {
        presenter.checkBalance()
    }
}
