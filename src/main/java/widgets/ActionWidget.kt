package widgets

import android.app.Activity
import android.view.View
import android.widget.TextView

/** A handle on a screen's button, looked up by id on first use. */
open class ActionWidget(activity: Activity, id: Int) : components.Navigator {
    constructor(activity: Activity, id: Int, flags: Int) : this(activity, id)

    val view: View by lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<View>(id)!! }

    fun setText(text: CharSequence?) {
        (view as TextView).text = text
    }
}
