package app.views

import android.view.View

/** A handle on a view given itself (a widgets.Store), under the name the list container imports. */
open class Navigator(@JvmField val view: View) : widgets.Store(view)
