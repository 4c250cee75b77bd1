package app.driver.ui

import android.app.Activity
import app.views.ToggleView

/** A section that expands and collapses (a ToggleView): a tap asks for the other state. */
abstract class ExpansionItem(activity: Activity, id: Int) : ToggleView(activity, id)
