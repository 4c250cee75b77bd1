package app.map

/** How a map item is set up; the item keeps it as given. */
class MapItemConfig
