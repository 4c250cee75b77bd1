package app.view.binding

import android.app.Activity
import android.view.View

/**
 * A handle on one layout of a screen and the view inside it that carries its content (a
 * widgets.Store); hidden means the visibility given as hiddenVisibility (8 is View.GONE).
 */
open class LayoutHolder(activity: Activity, id: Int, contentId: Int?, val hiddenVisibility: Int) :
    widgets.Store(activity, id) {
    private val content: View? by lazy(LazyThreadSafetyMode.NONE) {
        contentId?.let { activity.findViewById<View>(it) }
    }

    /** The content view, or the layout itself when it has none. */
    val contentView: View
        get() = content ?: wrappedView

    override fun setVisible(visible: Boolean) {
        wrappedView.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }
}
