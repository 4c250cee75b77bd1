package containers

import android.app.Activity
import android.view.ViewGroup
import widgets.Store

/** A handle on a screen's container view, whose children its presenter fills. */
class ContainerWidget(activity: Activity, val container: ViewGroup) : Store(container)
