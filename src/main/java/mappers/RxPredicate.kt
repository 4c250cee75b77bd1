package mappers

import java.util.Optional
import model.HeatmapSnapshot
import orders.Order

/**
 * 17 takes a heatmap's points (none as empty), 21 the orders of a map keyed by id, 18 the layers a
 * driver state shows (present only when all three parts are known).
 */
class RxPredicate(private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = when (kind) {
        17 -> (o as HeatmapSnapshot).points ?: emptyList<Any>()
        21 -> (o as Map<*, *>).values.map { it as Order }
        else -> {
            val state = o as Triple<*, *, *>
            if (state.second != null && state.third != null) Optional.of(state) else Optional.empty()
        }
    }
}
