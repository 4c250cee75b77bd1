package app.view.binding

import android.app.Activity

/** A screen's handle for what is not one of its views. */
open class Interactor(@JvmField val activity: Activity)
