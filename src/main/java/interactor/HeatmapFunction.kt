package interactor

import heatmap.HeatmapInteractor
import model.HeatmapSnapshot
import repository.HeatmapRepository
import util.TimeProvider

/**
 * Steps of a heatmap request: 0 shows loading, 1 sets the wait until the snapshot expires, 2 keeps
 * the snapshot in the cache, 3 passes snapshots that have not expired yet.
 */
class HeatmapFunction(private val interactor: HeatmapInteractor, private val kind: Int) : th.f_2, th.h_2, th.i_2 {
    private fun now() = (interactor.timeProvider as TimeProvider).now()

    override fun accept(o: Any?) {
        when (kind) {
            0 -> interactor.loading?.e(true)
            else -> interactor.refreshDelay = (o as HeatmapSnapshot).expiresAt - now()
        }
    }

    override fun apply(o: Any?): Any {
        val snapshot = o as HeatmapSnapshot
        (interactor.repository as HeatmapRepository).cache.lastHeatmap = snapshot
        return snapshot
    }

    override fun test(o: Any?): Boolean = (o as HeatmapSnapshot).expiresAt > now()
}
