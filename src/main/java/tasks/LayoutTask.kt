package tasks

import app.map.MapFragment

/** A map fragment's step once its view is laid out; kind 4 starts the map. */
class LayoutTask(val owner: MapFragment, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) owner.initMap()
    }
}
