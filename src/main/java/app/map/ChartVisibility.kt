package app.map

/** Whether the map chart is drawn. */
enum class ChartVisibility { VISIBLE, INVISIBLE }
