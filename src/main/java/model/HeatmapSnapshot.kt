package model

/** A heatmap answer: weighted points and the time it expires at. */
class HeatmapSnapshot(val points: List<Any>?, val expiresAt: Long)
