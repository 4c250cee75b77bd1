package app.view.binding

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import app.model.IconValue

/** A handle on one button of a screen, looked up by id on first use: icon, click, enabled, shown. */
open class Controller(activity: Activity, id: Int) : widgets.Store(activity, id) {
    fun setIcon(icon: IconValue) {
        val view = wrappedView
        val drawable = icon.drawable(view.context)
        when (view) {
            is ImageView -> view.setImageDrawable(drawable)
            is TextView -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    fun setOnClick(action: Runnable) {
        wrappedView.setOnClickListener { action.run() }
    }

    fun setEnabled(enabled: Boolean) {
        wrappedView.isEnabled = enabled
    }
}
