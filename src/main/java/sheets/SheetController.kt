package sheets

import android.app.Activity
import android.view.View

/**
 * A bottom sheet in a container of the screen. The callback hears when the sheet shows or hides;
 * the delay handler runs when a shown sheet goes away.
 */
class SheetController(activity: Activity, containerId: Int) {
    val container: View = activity.findViewById(containerId)
    var disappearanceDelayHandler: Runnable? = null
    var callback: java.util.function.Consumer<Boolean>? = null
}
