package transforms

import entity.TimePeriod
import interactor.MapLayersInteractor
import statistics.TimePeriodInteractor

/** Side steps on a stream's items: 7 keeps the map layers state shown, 6 selects the statistics period. */
class BoundTransform(private val target: Any, private val kind: Int) : th.f_2<Any> {
    override fun accept(o: Any) {
        when (kind) {
            6 -> (target as TimePeriodInteractor).selected = o as TimePeriod
            else -> (target as MapLayersInteractor).current = o
        }
    }
}
