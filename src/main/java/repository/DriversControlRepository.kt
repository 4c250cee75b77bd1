package repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import prefs.SessionSource

/**
 * Drivers nearby: the dispatch sends the positions of other drivers while the subscription is on.
 * channels holds the subscribed channels; setEnabled turns the subscription on or off.
 */
class DriversControlRepository(val context: Context) {
    class Context(val sessionStore: SessionSource)

    class Channels {
        val added = Qh.h_2<String>()
        val removed = Qh.h_2<String>()
        val subscriptions = HashMap<String, Boolean>()
    }

    val channels = Channels()
    val disposables = CompositeDisposable()
    var enabled = false
        private set
    var foreground = false
        private set

    fun setEnabled(enabled: Boolean): qh.a_2 = subscribe(enabled, foreground)

    /** Asks the dispatch for drivers nearby, as a visible (foreground) or a background subscription. */
    fun subscribe(enabled: Boolean, foreground: Boolean): qh.a_2 = qh.a_2.from(
        context.sessionStore.session.request(DriversControlRequest(enabled, foreground)).rx()
            .doOnSuccess {
                this.enabled = enabled
                this.foreground = foreground && enabled
            }
            .ignoreElement()
    )
}
