package heatmap

import repository.HeatmapRepository
import util.TimeProvider

/** Heatmap requests: loading shows a request in flight; refreshDelay is the wait before the next. */
class HeatmapInteractor {
    var loading: Qh.b_2<Boolean>? = null
    var repository: HeatmapRepository? = null
    var timeProvider: TimeProvider? = null
    var scheduler: qh.q_2? = null
    var refreshDelay = 0L
}
