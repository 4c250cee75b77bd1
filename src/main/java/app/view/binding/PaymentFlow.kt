package app.view.binding

import android.app.Activity

/** A handle on one view of a screen that its presenter shows, hides or fills (a widgets.Coordinator). */
open class PaymentFlow(activity: Activity, id: Int) : widgets.Coordinator(activity, id)
