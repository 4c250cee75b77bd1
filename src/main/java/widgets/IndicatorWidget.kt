package widgets

import android.app.Activity

/** A handle on a screen's progress indicator, looked up by id on first use. */
class IndicatorWidget(activity: Activity, id: Int) : Store(activity, id), components.Controller
