package mapping

import com.lanviren.taxi.driver.view.map.DriverMapFragment

/** Runs once the map and its style are ready. */
fun interface MapCallback {
    fun accept(map: DriverMapFragment)
}
