package driverview

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import screens.BaseMapFragment

/**
 * Builds one of the main screen's parts on first use; kind says which: 26 the map fragment, 16 the
 * side menu button, 1 the driver status label, 10 and 11 the navigation bar's two actions.
 */
class MainLazyInitializer(val activity: DriverMainActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        26 -> {
            val fragments = activity.supportFragmentManager
            (fragments.findFragmentById(R.id.map_view_container) as BaseMapFragment?)
                ?: BaseMapFragment().also {
                    fragments.beginTransaction().add(R.id.map_view_container, it).commitNow()
                }
        }
        16 -> activity.findViewById<View>(R.id.main_menu_button)
        1 -> activity.findViewById<View>(R.id.main_status)
        10 -> activity.findViewById<View>(R.id.main_first_action)
        11 -> activity.findViewById<View>(R.id.main_second_action)
        else -> throw IllegalArgumentException("No main screen part $kind")
    }
}
