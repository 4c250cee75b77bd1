package app.driver.details

/** 0 names the account map choices are saved for; 1 refreshes the notification badge. */
class MainCallback(private val presenter: DriverMainPresenter, private val kind: Int) : io.reactivex.rxjava3.functions.Supplier<Any>, th.a_2 {
    override fun get(): Any = presenter.sessionData().accountId

    override fun run() {
        presenter.updateNotificationBadge()
    }
}
