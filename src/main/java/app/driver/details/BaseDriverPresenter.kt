package app.driver.details

import android.app.Activity
import callbacks.IndexedProvider
import component.DriverMainComponent
import core.PresenterArgs
import layout.AttachedView
import app.session.TransitionType
import layout.Renderer
import layout.ViewHost
import navigation.Navigator
import pages.Page
import presentation.Dialog
import presentation.LifecycleEvents
import presentation.LoadingIndicator
import session.DriverSession
import uievents.DialogContext
import uievents.UiEvent

/**
 * Base of the driver app's presenters. The host calls start, attach, resume, detach, stop and
 * destroy; commands go to the attached view, and the last value of each is shown again when a view
 * attaches.
 */
abstract class BaseDriverPresenter(val args: PresenterArgs) {
    var viewProvider: IndexedProvider? = null
    val environment = args.environment
    val pageStack = args.pageStack
    val logger = args.logger
    val disposables = rh.b_2(0)
    val lifecycleEvents = LifecycleEvents()
    val loadingIndicator = LoadingIndicator()
    var resultCode = 0
    var baseNavigator: Navigator? = null
    var rightToLeft = false
    private var started = false
    var finished = false
        private set
    private var attached: Any? = null
    private val dialogs = ArrayList<Dialog>()
    /** The last value of each command sent to the view. */
    val shown = LinkedHashMap<Enum<*>, Any?>()

    fun sessionData(): DriverSession = environment.sessionSource.session

    fun dispatch(command: Enum<*>) = dispatchValue(command, null)

    fun dispatchValue(command: Enum<*>, value: Any?) {
        shown[command] = value
        (attached as? Renderer)?.render(command, value)
    }

    /** dispatchValue, under the name the online toggle's finishing step (DispatchRunnable 9) calls it by. */
    fun postState(command: Enum<*>, value: Any?) = dispatchValue(command, value)

    fun view(): Any? = attached

    fun isActive(): Boolean = started && !finished

    fun finish() {
        finished = true
        (attached as? Activity)?.finish()
    }

    /** Shows the dialog a UI event stands for: it goes to the view as its command. */
    fun showDialog(event: app.events.UiEvent) = dispatch(event)

    fun dismissDialogs() {
        dialogs.forEach { it.dismiss() }
        dialogs.clear()
    }

    /** The host is ready: the presenter's component is handed over, then streams start. */
    fun start(component: DriverMainComponent) {
        pageStack.attach(this)
        inject(component)
        started = true
        onStart()
    }

    fun attach(host: ViewHost) {
        attached = host
        shown.forEach { (command, value) -> (host as? Renderer)?.render(command, value) }
        onHostAttached(host)
    }

    fun resume() = lifecycleEvents.resumed()

    fun detach(host: ViewHost) {
        onHostDetached(host)
        attached = null
    }

    fun stop() {
        started = false
        disposables.e()
        lifecycleEvents.clear()
    }

    fun destroy() {
        onDestroy()
        pageStack.detach(this)
    }

    abstract fun inject(component: DriverMainComponent)
    abstract fun onEvent(event: UiEvent)
    abstract fun currentPage(): Page

    open fun onStart() {}
    open fun onDestroy() { disposables.c() }
    open fun createDialog(context: DialogContext): Dialog = throw UnsupportedOperationException("No dialog")
    open fun layoutDirection(): TransitionType = TransitionType.DEFAULT_SYSTEM
    open fun onViewAttached(attachedView: AttachedView) {}
    open fun onViewDetached(attachedView: AttachedView) {}
    open fun onHostAttached(host: ViewHost) {}
    open fun onHostDetached(host: ViewHost) {}
}
