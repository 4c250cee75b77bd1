package app.driver.ui

import android.app.Activity
import app.views.ToggleView

/** A toggle between two modes of a screen (a ToggleView): a tap asks for the other mode. */
abstract class ModeItem(activity: Activity, id: Int) : ToggleView(activity, id)
