package repository

import model.HeatmapSnapshot
import session.SessionHolder

/** The heatmap: cache keeps the last snapshot the dispatch sent. */
class HeatmapRepository(val sessionHolder: SessionHolder) {
    class Cache {
        var lastHeatmap: HeatmapSnapshot? = null
    }

    val cache = Cache()
}
