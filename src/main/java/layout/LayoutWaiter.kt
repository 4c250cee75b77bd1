package layout

import android.view.View
import android.view.ViewTreeObserver
import java.util.function.Predicate

/** Runs the task once, on the first layout pass after which the view passes the test. */
class LayoutWaiter(val test: Predicate<Any?>, val view: View, val task: Runnable) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!test.test(view)) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        task.run()
    }
}
