package orderstate

import app.driver.details.DriverMainPresenter

/**
 * 16: the background restrictions step of going online, the first commit's `MappingFunction` kind 16
 * (Boolean to Completable on the main presenter): not granted, the restrictions screen in request mode
 * (TopLevelScreenSupplier 10) opens over the main screen through the presenter's runner.
 */
class OnlineRequestFunction(private val presenter: DriverMainPresenter, private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = app.ride.state.MappingFunction(presenter, kind).apply(o)
}
