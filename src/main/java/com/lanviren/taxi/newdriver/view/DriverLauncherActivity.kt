package com.lanviren.taxi.newdriver.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.chat.ChatSession
import app.context.AppContext
import app.drivernavigation.DriverNavigator
import app.platform.Router
import app.registration.DriverSession
import app.storage.KeyValueStore
import app.view.ViewContext
import app.work2.Screen
import com.lanviren.taxi.driver.R
import io.reactivex.rxjava3.core.Observable
import javax.inject.Provider

/**
 * The app's launcher. It hosts the sign-in flow's controller (DriverController), which walks the
 * sign-in steps while this screen is shown and at the end leads to DriverMainActivity. The
 * screens the steps open return here, and their results are handed to the controller by request
 * code.
 */
class DriverLauncherActivity : AppCompatActivity(), ViewContext, DriverNavigator {
    @JvmField
    var appContext: AppContext? = null
    @JvmField
    var controller: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_launcher_activity)
        controller = createController(this)?.also {
            it.viewContext = this
            it.onCreateView()
        }
    }

    override fun onDestroy() {
        controller?.onDestroyView()
        super.onDestroy()
    }

    /**
     * A step's screen has closed: its result is the screen the controller waited on, once that
     * screen has finished (the driver got through it); otherwise it closed without one.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val controller = controller ?: return
        val screen = controller.pendingChild as? Screen
        controller.deliverResult(requestCode, if (screen != null && screen.finished) screen else null)
    }

    override fun getContext(): Context = this

    /** A step's activity: its result comes back to the controller by request code. */
    override fun startForResult(activity: Class<*>, requestCode: Int, transition: Enum<*>) {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, activity), requestCode)
    }

    override fun openScreen(activity: Class<*>, requestCode: Int, transition: Enum<*>) =
        startForResult(activity, requestCode, transition)

    override fun close() = finish()

    companion object {
        /** The flow controller's class; it is made by name until it compiles with the main screen. */
        const val CONTROLLER_CLASS = "app.driver.controller.DriverController"

        /**
         * Makes the sign-in flow's controller over the app's sessions and preferences; its screens
         * build their views in [activity]. Null while the controller's class is not in the app.
         */
        @JvmStatic
        fun createController(activity: DriverLauncherActivity): Screen? {
            val store = KeyValueStore(activity.getSharedPreferences("driver_prefs", Context.MODE_PRIVATE))
            val driverSession = DriverSession(store, qh.k.from(Observable.never()), qh.k.from(Observable.never()), Qh.b_2.E<Any>())
            driverSession.viewModule.viewContextProvider = Provider<ViewContext> { activity }
            val appContext = AppContext(ChatSession(), driverSession, store)
            appContext.router = Router()
            appContext.navigator = activity
            activity.appContext = appContext
            return try {
                Class.forName(CONTROLLER_CLASS).getConstructor(AppContext::class.java).newInstance(appContext) as Screen
            } catch (e: ReflectiveOperationException) {
                null
            }
        }
    }
}
