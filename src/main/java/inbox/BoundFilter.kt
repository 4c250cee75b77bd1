package inbox

import model.HeatmapSnapshot
import repository.HeatmapRepository

/** 5: keeps the dispatch's heatmap answer in the cache and goes on with it; 4: passes values equal to the target. */
class BoundFilter(private val target: Any, private val kind: Int) : th.h_2<Any, Any>, io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun apply(o: Any): Any {
        val snapshot = o as HeatmapSnapshot
        (target as HeatmapRepository).cache.lastHeatmap = snapshot
        return qh.r_2.f(snapshot)
    }

    override fun test(o: Any): Boolean = o == target
}
