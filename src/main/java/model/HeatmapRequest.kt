package model

/** Asks the dispatch for the heatmap; since is the time of the last one held (0 for a full one). */
class HeatmapRequest {
    var context: Any? = null
    var since = 0L
}
