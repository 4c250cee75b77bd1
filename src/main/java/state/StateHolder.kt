package state

import B7.CreditStatus
import repository.AvailabilityRepository
import repository.DriverStateRepository
import restrictions.RestrictionsManager

/**
 * An on/off state. As the online switch it asks the dispatch for the state (requestActive) and keeps
 * the answer in active; over a set of sources it is active while any source is, and calls back on
 * each change.
 */
class StateHolder() {
    var active = true
    var activeSubject: Qh.b_2<Boolean> = Qh.b_2.F(true)
    var restrictionsManager: RestrictionsManager? = null
    var driverStateRepository: DriverStateRepository? = null
    var availabilityRepository: AvailabilityRepository? = null
    private val sources = ArrayList<Qh.b_2<Boolean>>()
    private val subscriptions = HashMap<Qh.b_2<Boolean>, io.reactivex.rxjava3.disposables.Disposable>()
    private var onChange: th.a_2? = null

    constructor(sources: Collection<Qh.b_2<Boolean>>, onChange: th.a_2) : this() {
        active = false
        sources.forEach { add(it) }
        this.onChange = onChange
    }

    fun add(source: Qh.b_2<Boolean>) {
        sources.add(source)
        subscriptions[source] = source.rx().subscribe { refresh() }
    }

    fun remove(source: Qh.b_2<Boolean>) {
        sources.remove(source)
        subscriptions.remove(source)?.dispose()
        refresh()
    }

    private fun refresh() {
        active = sources.any { it.G() == true }
        onChange?.run()
    }

    /** Asks the dispatch for the state; active follows what it set. */
    fun requestActive(online: Boolean): qh.g_2<CreditStatus> {
        val request = driverStateRepository!!.requestState(online)
        return qh.g_2.from(request.rx().doOnSuccess { active = online && it != CreditStatus.NOT_ENOUGH_CREDIT })
    }
}
