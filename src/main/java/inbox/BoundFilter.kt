package inbox

import model.HeatmapSnapshot

/** 5: the dispatch's heatmap answer as a snapshot; 4: passes values equal to the target. */
class BoundFilter(private val target: Any, private val kind: Int) : th.h_2, th.i_2 {
    override fun apply(o: Any?): Any = o as HeatmapSnapshot

    override fun test(o: Any?): Boolean = o == target
}
