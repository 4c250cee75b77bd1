package mapping

import screens.BaseMapFragment

/** Told when a screen's map is ready to use. */
fun interface MapCallback {
    fun onMapReady(map: BaseMapFragment)
}
