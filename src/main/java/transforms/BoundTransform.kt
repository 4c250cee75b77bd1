package transforms

import interactor.MapLayersInteractor
import statistics.TimePeriodInteractor

/** 7: a layers state as a one-item stream; 6: the statistics of a period. */
class BoundTransform(private val target: Any, private val kind: Int) : th.h_2 {
    override fun apply(o: Any?): Any = when (kind) {
        6 -> {
            val repository = (target as TimePeriodInteractor).statisticsRepository
            qh.k(repository.statistics.source.map { it[o] ?: emptyMap<Any, Any>() })
        }
        else -> {
            (target as MapLayersInteractor)
            qh.k.q(o)
        }
    }
}
