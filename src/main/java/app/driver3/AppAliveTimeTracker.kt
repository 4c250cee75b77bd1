/*
 * Writes how long the app has been alive, and how long since the last location, to the crash-keys
 * recorder on a repeating main-thread timer. attach fetches the recorder and subscribes three
 * callbacks to the location, session-state and order-event streams, gathering their observers in
 * one container. It then registers a foreground listener and writes the first report. detach
 * disposes the observers, clears the recorder and removes any pending post of reportRunnable.
 * Every write checks the recorder first, so reports outside attach/detach write nothing.
 */
package app.driver3

import android.os.Handler
import app.callbacks.StateCallback
import app.driver.services.CrashKeysRecorder
import app.format.TimeFormatter
import app.logging.Logger
import app.rx.stream.CallbackObserver
import app.plugin.ProcessorPlugin
import app.processor.Processor
import app.rx.RxUtils
import app.status.StatusCallback
import app.rx.subject.EventSubject
import app.tasks.PluginTask
import app.tracking.TrackingCallback
import app.util3.Scheduler
import com.lanviren.taxi.driver.DriverApp

/**
 * Tracks the duration the app was alive and sends it to [CrashKeysRecorder] service.
 */
internal class AppAliveTimeTracker(
    val app: DriverApp,
) : ProcessorPlugin {

    /**
     * Taken at construction, so alive time counts from when the tracker is created, not from
     * attach.
     */
    val startTime = System.currentTimeMillis()
    val log = Logger.create(AppAliveTimeTracker::class.java)
    /**
     * Holds the observers added in attach, so detach can dispose all of them with one clear().
     */
    val disposables = Scheduler(0)
    /**
     * Null before attach and after detach; the report and foreground paths skip their writes while
     * it is null.
     */
    var analytics: CrashKeysRecorder? = null
    val foregroundListener: ForegroundListener = ForegroundListener(this, 0)
    /**
     * Lazy, so the main-looper Handler (LazyValueSupplier kind 0) is built only on first use and
     * reused afterwards.
     */
    val handlerHolder = lazy(LazyValueSupplier(this, 0))
    /**
     * 0 means no location time yet, and reportTimeWithoutLocations writes nothing in that case.
     */
    var lastLocationTime = 0L

    override fun attach(processor: Processor) {
        // Set before the foreground call and the first report below, so both can write their keys.
        analytics = processor.components.crashKeysRecorder.get() as CrashKeysRecorder
        val core = processor.core

        val locations = core.locationTracker.locations as EventSubject
        val onError = RxUtils.IGNORE_ERROR
        val locationMessage = CallbackObserver(TrackingCallback(this, 7), onError)
        locations.subscribe(locationMessage)

        val sessionStates = core.sessionStateSource.observe()
        val sessionStateMessage = CallbackObserver(StateCallback(this, 8), onError)
        sessionStates.subscribe(sessionStateMessage)

        val orderEvents = core.orderEvents
        val statusEventsMessage = CallbackObserver(StatusCallback(this, 8), onError)
        orderEvents.subscribe(statusEventsMessage)

        disposables.addAll(arrayOf(locationMessage, sessionStateMessage, statusEventsMessage))

        val foregroundListeners = processor.foregroundListeners
        // The listener is called at once with the current state only when add reports a new
        // registration, so the recorder gets an initial value without waiting for a change.
        if (foregroundListeners.add(foregroundListener)) {
            foregroundListener.onForegroundChanged(processor.appState.isForeground)
        }

        scheduleAliveTimeReport()
    }

    /**
     * Removing the pending post stops a queued report from running after the plugin is detached.
     */
    override fun detach(processor: Processor) {
        disposables.clear()
        analytics = null
        processor.foregroundListeners.remove(foregroundListener)
        (handlerHolder.value as Handler).removeCallbacks(reportRunnable)
    }

    val reportRunnable = PluginTask(this, 7)

    fun reportTimeWithoutLocations() {
        val analytics = this.analytics ?: return
        if (lastLocationTime == 0L) {
            return
        }
        // Example: last location at 100_000 ms and now 145_000 ms gives 45_000 ms, formatted
        // before it is written.
        val timeWithoutLocations = System.currentTimeMillis() - lastLocationTime
        analytics.setCustomKey("APP_TIME_WITHOUT_LOCATIONS", TimeFormatter.DEFAULT.format(timeWithoutLocations))
    }

    fun scheduleAliveTimeReport() {
        val analytics = this.analytics
        if (analytics != null) {
            val aliveTime = System.currentTimeMillis() - startTime
            analytics.setCustomKey("APP_ALIVE_TIME", TimeFormatter.DEFAULT.format(aliveTime))

            reportTimeWithoutLocations()
        }

        // Posts reportRunnable once after 30 seconds, and does so even when no recorder is set.
        @Suppress("MagicNumber")
        val delay = 30_000L
        (handlerHolder.value as Handler).postDelayed(reportRunnable, delay)
    }
}
