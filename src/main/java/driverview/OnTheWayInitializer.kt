package driverview

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.map.DriverMapFragment

/**
 * Builds one of the on-the-way screen's parts on first use; kind says which: 5 the map fragment,
 * 6 the banner's show and hide (ActivityFieldMapper 6), 27 the banner shown over the map.
 */
class OnTheWayInitializer(val activity: DriverOnTheWayActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> {
            val fragments = activity.supportFragmentManager
            (fragments.findFragmentById(R.id.mapContainer) as DriverMapFragment?)
                ?: DriverMapFragment().also {
                    fragments.beginTransaction().add(R.id.mapContainer, it).commitNow()
                }
        }
        6 -> app.driver.ui.OnTheWayAnimatedView(activity)
        27 -> activity.findViewById<android.view.View>(R.id.onTheWayAnimated)
        else -> throw IllegalArgumentException("No on-the-way part $kind")
    }
}
