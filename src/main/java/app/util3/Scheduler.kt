package app.util3

import app.rx.dispose.Subscription
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** A plugin's subscriptions, ended together by [clear]; [kind] is kept as given. */
class Scheduler(@JvmField val kind: Int) {
    private val set = CompositeDisposable()

    fun addAll(subscriptions: Array<out Subscription>) {
        for (s in subscriptions) set.add(Disposable.fromAction(s::dispose))
    }

    fun clear() = set.clear()
}
