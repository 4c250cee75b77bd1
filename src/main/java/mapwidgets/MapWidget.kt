package mapwidgets

import android.app.Activity
import widgets.Store

/** A handle on a view of a map screen, looked up by id on first use. */
open class MapWidget(activity: Activity, id: Int) : Store(activity, id)
