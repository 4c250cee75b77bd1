// Stand-in for androidx ViewCompat's attach-state listener, under the name the files use; kind 1 asks for insets once the view is attached.
package listeners

import android.view.View

class AttachStateListener(private val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
