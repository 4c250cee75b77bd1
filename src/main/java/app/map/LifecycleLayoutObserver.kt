/*
 * Ties a layout-driven runnable to a lifecycle: each resume runs it directly, and destroy shuts
 * everything down.
 */
package app.map

import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref.BooleanRef

class LifecycleLayoutObserver(val runnable: ChartLimitsLayoutRunnable, val disabledFlag: BooleanRef, val handler: Handler, val views: List<View>, val listener: LayoutListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.runnable.run()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Setting the flag makes the listener ignore any further layout, even one that arrives
            // before it is removed. removeCallbacks then drops a queued run, and the listener is
            // unregistered from every listed view.
            this.disabledFlag.element = true
            this.handler.removeCallbacks(this.runnable)
            for (view in this.views) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this.listener)
            }
        }
    }
}
