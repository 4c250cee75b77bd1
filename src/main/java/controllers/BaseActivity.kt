package controllers

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.session.di.SessionComponents
import app.ui.factory.ActionRunner
import com.lanviren.taxi.driver.DriverApp
import java.util.function.BiConsumer
import java.util.function.BiFunction
import java.util.function.Supplier

/** Base of the app's plain screens. */
open class BaseActivity : AppCompatActivity() {
    /** The session's screen shown here: the one the screens' runner keeps under the request code this activity was opened with. */
    var screen: Any? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        startKeptScreen()?.let { screen = it }
    }

    /**
     * A provider's page opened from here for a result (the top-up's 3-D Secure, Pix, Fawry or mobile-money page) has ended: the screen
     * waiting on it here gets the page's screen, its result set as it ended (paid when it ended well, RESULT_OK; a 3-D
     * Secure page closed without one, CANCEL_3DS).
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val waiting = screen as? app.work2.Screen ?: return
        when (val page = waiting.pendingChild) {
            is app.topup.PaymentScreen -> page.result = page.result ?: if (resultCode == RESULT_OK) true else (page as? presentation.FlowCall)?.let { app.driver3.EventSupplier(2).get() }
            is app.payment3.CardScreen -> page.card = page.card ?: true.takeIf { resultCode == RESULT_OK }
            else -> return
        }
        waiting.deliverResult(requestCode, waiting.pendingChild)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        DriverApp.answerPermissions(this, permissions, grantResults)
    }
}

/** The running session's screens runner (null before a session). */
fun android.content.Context.sessionRunner(): ActionRunner? =
    ((applicationContext as? DriverApp)?.appContext?.sessionComponents as? SessionComponents)?.screens?.runner

/** Makes the screen the session's runner keeps under the request code this activity was opened with, and starts it here. */
fun Activity.startKeptScreen(): Any? {
    com.lanviren.taxi.newdriver.view.DriverLauncherActivity.stepScreen(this)?.let { return it }
    val runner = sessionRunner() ?: return null
    val screen = runner.startKept(intent.getIntExtra(tracking.ActivityTracker.REQUEST_CODE, 0), this) ?: return null
    // A profile screen that closes (its save or exit) closes its activity.
    (screen as? app.work2.BasePresenter)?.onClose = Runnable { finish() }
    (this as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.addObserver(KeptScreenLifecycle(screen))
    return screen
}

/**
 * Keeps a screen started on its activity in step with it: a profile screen (started once by startKept) is paused and
 * stopped with the activity and started again when it comes back; any screen stops as the activity goes.
 */
private class KeptScreenLifecycle(private val screen: Any) : androidx.lifecycle.DefaultLifecycleObserver {
    private val presenter = screen as? app.work2.BasePresenter
    private var paused = false

    override fun onStart(owner: androidx.lifecycle.LifecycleOwner) { if (paused) presenter?.onStart() }
    override fun onResume(owner: androidx.lifecycle.LifecycleOwner) { if (paused) presenter?.onResume() }
    override fun onPause(owner: androidx.lifecycle.LifecycleOwner) { paused = true; presenter?.onPause() }
    override fun onStop(owner: androidx.lifecycle.LifecycleOwner) { presenter?.onStop() }
    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) { (screen as? Q7.a_2)?.G() }
}

/** Makes the screen kept under the request code and starts it on the activity; null when none is kept. */
fun ActionRunner.startKept(requestCode: Int, activity: Activity): Any? {
    val request = requests.remove(requestCode) ?: return null
    val screen = (request[1] as Supplier<*>).get()
    // A provider's page (its screen no app.work2.Screen) is what the screen that asked for it waits on: its end comes back there (onActivityResult).
    if (screen is app.topup.PaymentScreen || screen is app.payment3.CardScreen) (request[0] as? app.work2.Screen)?.pendingChild = screen
    (screen as? app.work2.Screen)?.let {
        // What the screen shows (a key and a value) reaches its view as the state event the screen's factory makes of them.
        val states = io.reactivex.rxjava3.subjects.PublishSubject.create<Any>()
        (it as? Q7.a_2)?.let { s -> (s.actionFactory ?: s.viewFactory ?: s.behavior as? BiFunction<*, *, *> ?: s.resultCallback ?: s.F as? BiFunction<*, *, *> ?: s.viewModelFactory as? BiFunction<*, *, *>) as BiFunction<Any?, Any?, Any?>? }
            ?.let { events -> (it as Q7.a_2).view = BiConsumer { key, value -> states.onNext(events.apply(key, value)) } }
        // Closing the screen closes its activity, and then the screen that asked for it hears of it (the screen is its result):
        // what that opens over the main screen opens beneath the activity closing.
        it.onFinish = Runnable { activity.finish(); (request[0] as? app.work2.Screen)?.deliverResult(requestCode, it) }
        // The screen's view is built on a presenter context: what the driver does on it goes to the screen.
        val host = mvp.PresenterContext(activity, null, { action -> (it as? Q7.a_2)?.dispatch(action) },
            qh.k.from(states), app.work2.Schedulers().mainThread.get())
        host.store = it.hub
        it.viewContext = host
        val settings = ((activity.application as? DriverApp)?.appContext?.sessionComponents as? SessionComponents)?.settings
        settings?.viewHost = host
        // When the activity goes, the session's settings let go of the context built on it (unless a newer one took its place).
        (activity as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) { if (settings?.viewHost === host) settings.viewHost = null }
        })
        it.onCreateView()
        // A view that shows what its screen publishes as it is, a key and its value (the credit and top-up screens').
        @Suppress("UNCHECKED_CAST")
        ((it as? Q7.a_2)?.createdView as? BiConsumer<Enum<*>, Any?>)?.let { v -> (it as Q7.a_2).view = v }
        // A list screen's view built on the activity (the job and transaction histories') hands what the driver does there to the screen.
        ((it as? Q7.a_2)?.createdView as? viewcontrollers.ViewController)?.let { view ->
            view.actionHandler = host.actions
            // It shows what the screen shows (the job history's jobs).
            val shown = it.view
            it.view = BiConsumer { key, value -> shown?.accept(key, value); view.render(key, value) }
        }
        ((it as? Q7.a_2)?.createdView as? base.BasePresenter)?.attach(activity.window.decorView)
        ((it as? Q7.a_2)?.createdView as? preferences.PreferencesList)?.list?.attach(activity.window.decorView)
        // A view built as a screen of its own (the location screen's) is shown in the activity: its actions go to the screen, the screen's states come to it.
        ((it as? Q7.a_2)?.createdView as? app.screens.BaseScreen)?.let { view ->
            view.attach(activity)
            // Its dialogs show on the activity: a button tapped there is the screen's dialog result, under the dialog's name.
            view.dialogs.showOn(activity) { dialog, button -> view.onDialogResult(dialog.name, button, app.dialogs.DialogExtras(dialog.extra)) }
            // The location screen's title and description (by what is missing) show on the views their fields find.
            (view.model as? app.work2.LocationPolicyScreenState)?.let { m -> listOf(m.titleField, m.descriptionField).forEach { f ->
                f.value.listeners.add { text -> (f.mapper.apply(activity) as widgets.Store).setText(text as CharSequence?) } }
                // Its buttons' taps go to their handles (the screen maps them to its actions), while the screen has them enabled.
                listOf(m.primaryButton, m.exitButton).forEach { b -> (b.mapper.apply(activity) as widgets.ActionWidget).view.let { v ->
                    v.setOnClickListener { b.clicks.e(Unit) }
                    v.isEnabled = b.enabled.get() != false
                    b.enabled.listeners.add { on -> v.isEnabled = on != false } } } }
            qh.RxBridge.observable<Any>(view.content).subscribe { action -> (it as Q7.a_2).dispatch(action) }
            states.subscribe { event -> view.handleEvent(event as app.state.StateEvent) }
        }
        (it as? Q7.a_2)?.refreshView()
        (it as? Q7.a_2)?.H()
    }
    // The profile area's screens show what they hold as view events: their views are bound, then they start;
    // the session's current view context is a presenter context on the activity (the account screen builds its view there).
    // The account screen's view hears, in order, the state events its factory (actionFactory) makes of what the screen shows.
    (screen as? app.work2.BasePresenter)?.let {
        val states = io.reactivex.rxjava3.subjects.ReplaySubject.create<Any>()
        val editor = it as? app.presenter.ProfileEditorPresenter
        editor?.actionFactory?.let { events -> it.view = BiConsumer { key, value -> states.onNext((events as BiFunction<Any?, Any?, Any>).apply(key, value)) } }
        val context = mvp.PresenterContext(activity, null, { action -> (action as? app.ui.Action)?.let(it::handleAction) }, qh.k.from(states), app.work2.Schedulers().mainThread.get())
        (it.host.sessionManager as? app.session.SessionManager2)?.viewContexts?.current?.set(context)
        it.host.keyboard?.activity = activity
        // When the activity goes, the session lets go of it and of the context built on it (unless a newer one took their place).
        (activity as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                if (it.host.keyboard?.activity === activity) it.host.keyboard?.activity = null
                (it.host.sessionManager as? app.session.SessionManager2)?.viewContexts?.current?.let { c -> if (c.get() === context) c.set(null) }
            }
        })
        it.bindViews()
        showForm(it, context, activity)
        // A documents screen's view, built on the context, shows what the screen shows; what the driver does there goes to it.
        (it.createView(context as base.ViewHost) as? viewcontrollers.ViewController)?.let { view -> view.actionHandler = context.actions; it.view = view }
        it.onStart(); it.onResume()
        (editor?.createView(context as app.ui.ViewContext) as? base.BasePresenter)?.attach(activity.window.decorView)
    }
    return screen
}

/**
 * A profile screen's view of the controllers' kind (the vehicle form's controller that bindViews makes, user info's
 * that its createViewModel makes, the documents' that their createView makes) is shown on the activity: what the screen shows reaches it as its state event (the
 * vehicle form's VehiclePhotoStateEvent, user info's PhoneEvent), from the first, and what the driver does on it goes
 * to the screen.
 */
private fun showForm(screen: app.work2.BasePresenter, host: mvp.PresenterContext, activity: Activity) {
    host.store = screen.host
    val form = (screen.getViewModel(null) ?: (screen.createViewModel(host) as? app.binding.ScreenBinding)?.get()
        ?: (screen as? app.driver.details.SettingsScreen)?.createView(host as app.ui.ViewHost)) as? app.controllers.ControllerBase ?: return
    val event: (Enum<*>, Any?) -> app.mvi.StateEvent = if (screen is app.driver.details.VehicleEditPresenter) {
        { key, value -> app.events.VehiclePhotoStateEvent(key, (value as? app.data.VehicleData)?.let(app.data.VehicleFormData::of) ?: value) }
    } else if (screen is app.driver.details.SettingsScreen) {
        { key, value -> app.presentation.StateEvent(key, value) }
    } else {
        { key, value -> app.state2.PhoneEvent(key, value) }
    }
    form.attach()
    ModelViews.bind(form.viewState, activity)
    screen.viewEvents.toList().forEach { form.deliver(event(it[0] as Enum<*>, it[1])) }
    screen.view = BiConsumer { key, value -> form.deliver(event(key, value)) }
    qh.RxBridge.observable<Any>(form.bindings).subscribe { action ->
        if (action is app.action.FlowAction) screen.dispatchAction(action) else screen.handleAction(action as app.ui.Action)
    }
}
