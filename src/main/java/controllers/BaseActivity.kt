package controllers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.session.di.SessionComponents
import com.lanviren.taxi.driver.DriverApp
import java.util.function.Supplier

/** Base of the app's plain screens. */
open class BaseActivity : AppCompatActivity() {
    /** The session's screen shown here: the one the screens' runner keeps under the request code this activity was opened with. */
    var screen: Any? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val runner = ((application as? DriverApp)?.appContext?.sessionComponents as? SessionComponents)?.screens?.runner ?: return
        val request = runner.requests.remove(intent.getIntExtra(tracking.ActivityTracker.REQUEST_CODE, 0)) ?: return
        screen = (request[1] as Supplier<*>).get()
        (screen as? app.work2.Screen)?.let {
            it.viewContext = app.view.ViewContext { this }
            it.onCreateView()
            (it as? Q7.a_2)?.H()
        }
    }
}
