/*
 * Maps a case number to one object of the map screen and builds a new one on each invoke. The
 * result is a button, panel, indicator, action or Store widget, a wrapped or raw view, the map
 * fragment, or the placeholder view for any unmatched value. Nothing is cached, so a caller that
 * needs the same instance twice must keep the result.
 */
package app.driver.ui

import android.view.View
import android.view.ViewGroup

import com.lanviren.taxi.driver.view.map.DriverMapFragmentNew

import containers.ContainerWidget
import mapviews.AttachedViewWidget
import widgets.ActionWidget
import widgets.IndicatorWidget
import widgets.LabeledButtonWidget
import widgets.PanelWidget
import widgets.Store

// Lazily builds the views of the map screen; caseIndex picks which one.
class MapScreenViewFactory(
    val screen: DriverMapBaseActivity,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> LabeledButtonWidget(screen, 2131297142, 2131297140)
            1 -> LabeledButtonWidget(screen, 2131297134, 2131297135)
            2 -> PanelWidget(screen, 2131297138)
            3 -> LabeledButtonWidget(screen, 2131297136, 2131297137)
            // Uses the same two ids as case 1, yet each call still returns a distinct widget over
            // the same views.
            4 -> LabeledButtonWidget(screen, 2131297134, 2131297135)
            5 -> LabeledButtonWidget(screen, 2131297150, 2131297149)
            6 -> IndicatorWidget(screen, 2131297161)
            7 -> {
                val view: View = screen.findViewById(2131297171)
                AttachedViewWidget(screen, view)
            }
            8 -> screen.findViewById<View>(2131297137)
            9 -> screen.findViewById<View>(2131297135)
            10 -> screen.findViewById<View>(2131297149)
            11 -> ActionWidget(screen, 2131297148)
            12 -> {
                val view: View = screen.findViewById(2131297124)
                // The cast throws ClassCastException if the found view is not a ViewGroup.
                ContainerWidget(screen, view as ViewGroup)
            }
            13 -> ActionWidget(screen, 2131296545)
            14 -> ActionWidget(screen, 2131296543)
            15 -> screen.findViewById<View>(2131296551)
            16 -> screen.findViewById<View>(2131297216)
            17 -> Store(screen, 2131297123)
            18 -> ActionWidget(screen, 2131296550)
            19 -> Store(screen, 2131297120)
            20 -> Store(screen, 2131297122)
            21 -> Store(screen, 2131297133)
            22 -> Store(screen, 2131297131)
            23 -> Store(screen, 2131297152)
            24 -> Store(screen, 2131296548)
            25 -> PanelWidget(screen, 2131297151)
            // Returns a fragment, not a view. The cast throws if no fragment with this id is
            // attached or if it has another type.
            26 -> screen.supportFragmentManager.findFragmentById(2131297004) as DriverMapFragmentNew
            27 -> PanelWidget(screen, 2131297162)
            else -> MapPlaceholderView(screen, screen.findViewById(2131297159))
        }
    }
}
