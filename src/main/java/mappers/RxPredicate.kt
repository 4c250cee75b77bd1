package mappers

import model.HeatmapSnapshot
import orders.Order

/**
 * 17 takes a heatmap's points (none as empty), 21 the orders of a map keyed by id, 18 passes a layers
 * state that has all three parts.
 */
class RxPredicate(private val kind: Int) : th.h_2, th.i_2 {
    override fun apply(o: Any?): Any = when (kind) {
        17 -> (o as HeatmapSnapshot).points ?: emptyList<Any>()
        21 -> (o as Map<*, *>).values.map { it as Order }
        else -> o!!
    }

    override fun test(o: Any?): Boolean {
        val state = o as Triple<*, *, *>
        return state.first != null && state.second != null && state.third != null
    }
}
