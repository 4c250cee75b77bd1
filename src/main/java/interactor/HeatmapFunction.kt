package interactor

import heatmap.HeatmapInteractor
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.util.concurrent.TimeUnit
import model.HeatmapSnapshot
import util.TimeProvider

/**
 * Steps of a heatmap request: 0 shows loading, 1 sets the wait until the snapshot expires, 2 asks
 * again once that wait is over, 3 retries a failed request after a network error.
 */
class HeatmapFunction(private val interactor: HeatmapInteractor, private val kind: Int) : th.f_2<Any>, th.h_2<Any, Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> interactor.loading?.e(true)
            else -> interactor.refreshDelay = (o as HeatmapSnapshot).expiresAt - (interactor.timeProvider as TimeProvider).now()
        }
    }

    override fun apply(o: Any): Any {
        val scheduler = interactor.scheduler!!.rx()
        val signals = (o as qh.k<Any>).rx()
        return when (kind) {
            2 -> qh.k.from(signals.switchMap { Observable.timer(Math.max(interactor.refreshDelay, 0L), TimeUnit.MILLISECONDS, scheduler) })
            else -> qh.k.from(signals.switchMap { error ->
                if (error is IOException) Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS, scheduler)
                else Observable.error(error as Throwable)
            })
        }
    }

    companion object {
        const val RETRY_DELAY_MS = 10_000L
    }
}
