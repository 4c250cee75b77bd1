/*
 * Runs or schedules a shared runnable after each global layout pass, keeping at most one queued
 * run and obeying two shared flags.
 */
package app.map

import android.os.Handler
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref.BooleanRef

class LayoutListener(val handler: Handler, val runnable: ChartLimitsLayoutRunnable, val isDisabled: BooleanRef, val isPending: BooleanRef) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Any queued run is dropped first, so repeated layouts do not stack posts.
        handler.removeCallbacks(runnable)
        // Once the disabled flag is set, a layout only cancels queued runs.
        if (this.isDisabled.element) {
            return
        }
        // A pending flag causes one immediate run on this thread and is cleared, so later layouts
        // fall back to posting.
        if (this.isPending.element) {
            this.isPending.element = false
            this.runnable.run()
        } else {
            handler.post(this.runnable)
        }
    }
}
