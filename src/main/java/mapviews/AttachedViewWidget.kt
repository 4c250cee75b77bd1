package mapviews

import android.app.Activity
import android.view.View
import widgets.Store

/** A handle on a view laid over a screen's map. */
class AttachedViewWidget(activity: Activity, view: View) : Store(view), widgets.InfoWidget
