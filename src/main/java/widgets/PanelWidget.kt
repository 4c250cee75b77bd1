package widgets

import android.app.Activity

/** A handle on a panel of a screen, looked up by id on first use. */
class PanelWidget(activity: Activity, id: Int) : Store(activity, id)
