package binders

import android.app.Activity
import app.session.di.SessionComponents
import com.lanviren.taxi.driver.DriverApp
import java.util.function.Supplier

/**
 * Binds a screen to its presenter; kind names the screen (25: on the way). The presenter of the
 * active order attaches itself to the bound screen: the one the session's runner keeps under the
 * request code the activity was opened with.
 */
class ScreenBinder(val activity: Activity, val kind: Int) {
    var attached: Boolean = false

    fun attach() {
        attached = true
        val runner = ((activity.application as? DriverApp)?.appContext?.sessionComponents as? SessionComponents)?.screens?.runner ?: return
        val request = runner.requests.remove(activity.intent.getIntExtra(tracking.ActivityTracker.REQUEST_CODE, 0)) ?: return
        val presenter = (request[1] as Supplier<*>).get()
        (activity as? screens.BaseActivity)?.screen = presenter
        (presenter as? app.work2.Screen)?.let {
            it.viewContext = app.view.ViewContext { activity }
            it.onCreateView()
            (it as? Q7.a_2)?.H()
        }
    }
}
