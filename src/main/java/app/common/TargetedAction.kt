package app.common

import android.app.Activity
import android.view.View
import app.map.ChartLimits

/**
 * An action on one target, picked by kind: 23 asks the activity's window to hand its insets out
 * again, 24 makes the view a top limit of the map (the map's content starts below it).
 */
class TargetedAction(val target: Any, val kind: Int) : Runnable, (ChartLimits) -> Unit {
    override fun run() {
        when (kind) {
            23 -> (target as Activity).window.decorView.requestApplyInsets()
            else -> throw IllegalStateException("No action of kind $kind")
        }
    }

    override fun invoke(limits: ChartLimits) {
        limits.dynamicPaddings.add(Pair(target as View, 0))
    }
}
