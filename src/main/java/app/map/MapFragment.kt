package app.map

/** A screen's map fragment: screens.BaseMapFragment under the name the map callbacks use. */
typealias MapFragment = screens.BaseMapFragment
