package app.map

import android.view.View
import java.util.LinkedHashSet

/** Maps the view of a pair against both view sets; every [kind] maps the same way. */
class PairViewMapper(val kind: Int, val visibleViews: LinkedHashSet<*>, val hiddenViews: LinkedHashSet<*>) : Function1<Pair<*, *>, Any?> {
    override fun invoke(pair: Pair<*, *>): Any? {
        val view = pair.first as View
        // Only the first element, which must be a View, is checked. The second is ignored.
        return ViewMembership.isTracked(this.visibleViews, this.hiddenViews, view)
    }
}
