package com.lanviren.taxi.newdriver.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanviren.taxi.driver.DriverApp
import app.context.AppContext
import app.driver.controller.DriverController
import app.drivernavigation.DriverNavigator
import app.view.ViewContext
import app.work2.Screen
import com.lanviren.taxi.driver.R
import javax.inject.Provider

/**
 * The app's launcher. It hosts the sign-in flow's controller (DriverController), which walks the
 * sign-in steps while this screen is shown and at the end leads to DriverMainActivity. The
 * screens the steps open return here, and their results are handed to the controller by request
 * code.
 */
class DriverLauncherActivity : controllers.BaseActivity(), ViewContext, DriverNavigator, app.navigation.Navigator {
    @JvmField
    var appContext: AppContext? = null
    @JvmField
    var controller: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened over the app's own screens (a notification's tap): those screens, and their app context, are the app.
        if (!isTaskRoot) return finish()
        setContentView(R.layout.driver_launcher_activity)
        controller = createController(this)?.also {
            it.viewContext = this
            // The flow's end (the main screen opened, or the driver left it) closes the launcher.
            it.onFinish = Runnable { close() }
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
        startActivityForResult(Intent(this, activity).putExtra(STEP_REQUEST, requestCode), requestCode)
    }

    override fun openScreen(activity: Class<*>, requestCode: Int, transition: Enum<*>) =
        startForResult(activity, requestCode, transition)

    /** The documents step opens its screen through this form. */
    override fun openActivity(activity: Class<*>, requestCode: Int, transition: Enum<*>) =
        startForResult(activity, requestCode, transition)

    /** The session's own screens open over the main screen (driverview.MainScreenHost), none over the sign-in. */
    override fun openScreen(requestCode: Int) {}

    override fun close() = finish()

    companion object {
        /** The extra naming the request code of the step that opened an activity. */
        const val STEP_REQUEST = "stepRequest"

        /**
         * The screen the sign-in flow waits on, shown in [activity] (a step's activity): its view
         * is made there. Null when the activity was not opened by the flow's current step.
         */
        @JvmStatic
        fun stepScreen(activity: android.app.Activity): Screen? {
            val code = activity.intent.getIntExtra(STEP_REQUEST, 0)
            val launcher = (activity.application as? DriverApp)?.appContext?.navigator as? DriverLauncherActivity
            val controller = launcher?.controller ?: return null
            if (!controller.resultListeners.containsKey(code)) return null
            return (controller.pendingChild as? Screen)?.also {
                it.viewContext = ViewContext { activity }
                it.onCreateView()
            }
        }

        /**
         * Makes the sign-in flow's controller over the app's sessions and preferences; its screens
         * build their views in [activity].
         */
        @JvmStatic
        fun createController(activity: DriverLauncherActivity): Screen? {
            val app = activity.application as DriverApp
            val appContext = app.newAppContext()
            appContext.driverSession.viewModule.viewContextProvider = Provider<ViewContext> { activity }
            appContext.navigator = activity
            activity.appContext = appContext
            app.appContext = appContext
            // The company step lists the companies the server sent (1323) for the driver, the last known, then each new list.
            return DriverController(appContext).also { c -> c.subscriptions.add(app.dispatchSession.companyUpdates.rx()
                .subscribe { c.di.session.companyList = it as app.screen.model.CompanyList }) }
        }
    }
}
