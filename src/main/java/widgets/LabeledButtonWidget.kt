package widgets

import android.app.Activity
import android.view.View

/** A handle on a screen's button and the label beside it, each looked up by id on first use. */
class LabeledButtonWidget(activity: Activity, id: Int, labelId: Int) : Store(activity, id) {
    val label: View by lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<View>(labelId)!! }
}
