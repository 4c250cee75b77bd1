package charts

/** Whether the map chart is drawn: app.map.ChartVisibility under the name the radius screen imports. */
typealias ChartVisibility = app.map.ChartVisibility
