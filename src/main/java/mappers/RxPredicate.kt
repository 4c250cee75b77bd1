package mappers

import model.HeatmapSnapshot
import orders.Order

/**
 * 17 takes a heatmap's points (none as empty), 21 the orders of a map keyed by id; 18 tells equal
 * map layer states as the same.
 */
class RxPredicate(private val kind: Int) : th.h_2<Any, Any>, app.functions.Matcher {
    override fun apply(o: Any): Any = when (kind) {
        17 -> (o as HeatmapSnapshot).points ?: emptyList<Any>()
        else -> (o as Map<*, *>).values.map { it as Order }
    }

    override fun isSame(first: Any?, second: Any?): Boolean = first == second
}
