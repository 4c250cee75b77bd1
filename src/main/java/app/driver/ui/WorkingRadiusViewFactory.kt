/*
 * Creates the working radius screen's parts on demand by id: the map fragment, coordinators for
 * the radius text and the two info views, and a Store for the zone list. Any id outside 0 to 4
 * gives the coordinator for the radius value text.
 */
package app.driver.ui

import app.controllers.BaseMapFragment
import com.lanviren.taxi.driver.R
import app.views.Coordinator
import app.views.Store
import app.views.ViewCoordinator
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity

class WorkingRadiusViewFactory(
    private val target: DriverWorkingRadiusActivity,
    private val id: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            // The non-null cast throws if no fragment with this id is attached or if the fragment
            // is not a BaseMapFragment.
            0 -> target.supportFragmentManager.findFragmentById(R.id.map) as BaseMapFragment
            1 -> Coordinator(target, R.id.working_radius_radius_text)
            2 -> ViewCoordinator(target, R.id.working_radius_header_info)
            3 -> ViewCoordinator(target, R.id.working_radius_info)
            4 -> Store(target, R.id.working_radius_zone_list)
            else -> Coordinator(target, R.id.working_radius_radius_value_text)
        }
    }
}
