/*
 * Adds one view to the chart limits' dynamic paddings, paired with 0: the radius text for id 0,
 * the radius component for any other id.
 */
package app.driver.ui

import android.view.View
import app.map.ChartLimits
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity

class DynamicPaddingAction(private val target: DriverWorkingRadiusActivity, private val id: Int) : (ChartLimits) -> Unit {
    override fun invoke(params: ChartLimits) {
        when (id) {
            0 -> params.dynamicPaddings.add(Pair(target.findViewById<View>(R.id.working_radius_radius_text), 0))
            else -> params.dynamicPaddings.add(Pair(target.findViewById<View>(R.id.working_radius_radius_component), 0))
        }
    }
}
