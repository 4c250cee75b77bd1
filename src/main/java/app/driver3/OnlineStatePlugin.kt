/*
 * A processor plugin that, while attached, subscribes to two streams. The first pairs online
 * events with session states; the second carries status events. Both feed callbacks built with
 * kind 9 that target this plugin, and errors are ignored. The two observers are held in taskRunner
 * and disposed together in detach. dataStore is created from the app context at construction.
 */
package app.driver3

import app.callbacks.StateCallback
import app.data.ConnectionType
import app.observers.CallbackObserver
import app.plugin.ProcessorPlugin
import app.processor.Processor
import app.rx.RxUtils
import app.status.StatusCallback
import app.storage.DriverStorage
import app.stream.EventStream
import app.util3.Scheduler
import com.lanviren.taxi.driver.DriverApp

internal class OnlineStatePlugin(
    context: DriverApp,
) : ProcessorPlugin {

    companion object {
        @JvmField
        val busyStates = setOf(
            ConnectionType.BUSY,
            ConnectionType.BUSY_AVAILABLE_FOR_JOB,
            ConnectionType.ONLINE,
        )
    }

    val taskRunner = Scheduler(0)
    val dataStore = DriverStorage(context)

    override fun attach(processor: Processor) {
        val core = processor.core

        // distinctUntilChanged means only actual session-state changes, not repeats, enter the
        // combination; each combined emission is a Pair from StatePairFunction.
        val onlineStates = EventStream.combine(
            core.onlineEvents.observe(),
            core.sessionStateSource.observe().distinctUntilChanged(),
            StatePairFunction,
        )
        val onError = RxUtils.IGNORE_ERROR
        val onlineMessage = CallbackObserver(StateCallback(this, 9), onError)
        onlineStates.subscribe(onlineMessage)

        val statusEvents = core.statusEvents
        val bookingStatusMessage = CallbackObserver(StatusCallback(this, 9), onError)
        statusEvents.subscribe(bookingStatusMessage)

        taskRunner.addAll(arrayOf(onlineMessage, bookingStatusMessage))
    }

    override fun detach(processor: Processor) {
        taskRunner.clear()
    }
}
