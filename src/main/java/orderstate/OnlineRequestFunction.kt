package orderstate

import app.driver.details.DriverMainPresenter
import navigation.PresenterFactory
import screens.ScreenFactory

/**
 * 16: the background restrictions step of going online. Granted, nothing is asked; not granted,
 * the restrictions screen is shown and the request waits no longer.
 */
class OnlineRequestFunction(private val presenter: DriverMainPresenter, private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any {
        val granted = o as Boolean
        if (granted) return zh.g_2.a
        val navigator = presenter.navigator
        return navigator.open(presenter, ScreenFactory(navigator, 20), PresenterFactory(navigator, 20))
    }
}
