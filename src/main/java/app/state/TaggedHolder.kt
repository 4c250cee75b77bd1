/*
 * Keeps one untyped value whose meaning depends on kind, and each member casts value to the type
 * it needs, so only the members matching the kind chosen at construction run without a
 * ClassCastException. Kind 3 holds a MeasurementController behind the ContextProvider getters,
 * reset, storage and cache. Kind 5 holds a b0_2 for isTransitionVisible, and kind 6 holds a
 * RouterTwo driven by updateTimer, cancelTimer and requestConfirmCall. Built from a bare number,
 * kind 4 starts with an identity set for updateMembership and any other kind with a key queue for
 * enqueue.
 */
package app.state

import wallet.ResponseParser
import wallet.WalletTopUpResponse

import loading.ConfigHolder
import loading.DataLoaderFactory
import loading.LoaderRegistry
import loading.LoaderWrapper
import loading.ModelLoader

import measurement.ContextProvider
import measurement.EventLogger
import measurement.MeasurementCache
import measurement.MeasurementController
import measurement.SessionState
import measurement.Tracker

import checks.Preconditions

import android.content.Context
import android.view.View

import androidx.fragment.app.b0_2
import androidx.fragment.app.d0_2

import app.events.OrderActionEvent

import app.driver.details.RouterTwo
import app.pay.PlatformBridge
import app.verification.TaggedCallback
import timing.CountdownTimer

import props.PropertyRef
import proto.MessageParser
import strings.StringConcat
import time.TimeSource

import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

abstract class TaggedHolder(@JvmField var value: Any?, @JvmField val kind: Int) : DataLoaderFactory, ContextProvider {

    constructor(kind: Int) : this(payloadFor(kind), kind)

    constructor(controller: MeasurementController) : this(controller.also { Preconditions.checkNotNull(it) }, 3)

    constructor(operation: b0_2) : this(operation, 5)

    /**
     * Building a kind 6 holder posts SET_PICKUP_TIME with no payload and, if the router has a
     * pending timer, resets and clears it, so the router starts with none.
     */
    constructor(router: RouterTwo) : this(router, 6) {
        router.postValue(OrderActionEvent.SET_PICKUP_TIME, null)

        val countdownTimer = router.pendingTimer

        if (countdownTimer != null) {
            countdownTimer.reset()
            router.pendingTimer = null
        }
    }

    /**
     * Called after the value for [member] has changed from [oldValue] to [newValue].
     */
    open fun notifyChange(member: PropertyRef, oldValue: Any?, newValue: Any?) {}

    open fun getValue(thisRef: Any?, property: PropertyRef): Any? = value

    /**
     * The old value is captured before the field changes, and notifyChange runs after, so an
     * override reading value already sees the new one.
     */
    open fun setValue(value: Any?, property: PropertyRef) {
        val old = this.value
        this.value = value
        notifyChange(property, old, value)
    }


    /**
     * Compared with router.clock.now(); with this default of 0, any non-negative clock reading
     * counts as expired.
     */
    open val duration: Long get() = 0L

    /**
     * Marks the router expired once its clock reaches [duration], otherwise
     * schedules its timer for that moment.
     */
    open fun updateTimer() {
        val endTime = duration
        val router = this.value as RouterTwo
        val now = router.clock.now()
        // For example, with duration 5000 and a clock at 4000 the timer is started for 5000; at
        // 5000 or later the timer is reset and pendingExpiry cleared.
        val expired = now >= endTime
        // expiryDisabled only suppresses the flag; the timer branch below still follows the raw
        // expired result, and refresh runs on both branches.
        router.setExpired(expired && !router.expiryDisabled)
        val countdownTimer: CountdownTimer = router.timer
        if (expired) {
            countdownTimer.reset()
            router.pendingExpiry = null
        } else {
            countdownTimer.start(endTime, TaggedCallback(this, 29))
        }
        router.refresh()
    }

    open fun cancelTimer() {
        (this.value as RouterTwo).timer.reset()
    }

    open fun requestConfirmCall() {
        val event = OrderActionEvent.REQUEST_CONFIRM_CALL
        (this.value as RouterTwo).postEvent(event)
    }

    private companion object {
        /**
         * Initial value for [kind]: an identity set for kind 4, otherwise a queue
         * of pooled keys. */
        private fun payloadFor(kind: Int): Any? = when (kind) {
            // Membership is by reference, so two equal but distinct objects count as separate
            // members.
            4 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            else -> ArrayDeque<PoolableKey>(20)
        }
    }

    open fun reset() {
        val controller = this.value as MeasurementController
        val tracker = controller.tracker
        // The tracker is checked before use; storage and cache use checkCreated instead, while
        // context, timer and logger return controller fields unchecked.
        MeasurementController.checkInitialized(tracker)
        tracker.reset()
    }

    open fun onReset() {}

    open val storage: SessionState
        get() {
            val controller = this.value as MeasurementController
            val state = controller.sessionState
            MeasurementController.checkCreated(state)

            return state
        }

    open val cache: MeasurementCache
        get() {
            val controller = this.value as MeasurementController
            val cache = controller.cache
            MeasurementController.checkCreated(cache)

            return cache
        }

    open fun parseTopUpResponse(bytes: ByteArray): WalletTopUpResponse {
        val parser = this.value as ResponseParser

        return try {
            // Only an IOException is wrapped, keeping its cause; a parsed message of another type
            // fails the cast.
            MessageParser.parse(bytes, parser) as WalletTopUpResponse
        } catch (e: IOException) {
            throw RuntimeException("Server returns WalletTopUpResponse without responseData ", e)
        }
    }

    /**
     * Reads the entry stored under [key] with the parser this holder keeps (the slot factories'
     * holders).
     */
    open fun lookup(key: ByteArray): Any? = MessageParser.parse(key, this.value as ResponseParser)

    override val context: Context
        get() {
            val controller = this.value as MeasurementController

            return controller.context
        }
    override val timer: TimeSource
        get() {
            val controller = this.value as MeasurementController

            return controller.timeSource
        }
    override val logger: PlatformBridge
        get() {
            val controller = this.value as MeasurementController

            return controller.bridge
        }
    override val settings: EventLogger
        get() {
            val controller = this.value as MeasurementController
            val eventLogger = controller.eventLogger
            MeasurementController.checkInitialized(eventLogger)

            return eventLogger
        }
    override val tracker: Tracker
        get() {
            val controller = this.value as MeasurementController
            val tracker = controller.tracker
            MeasurementController.checkInitialized(tracker)

            return tracker
        }



    open val label: String get() = ""

    open fun onStart() {}

    /**
     * Called when [updateMembership] adds to an empty set. */
    open fun onActivated() {}

    /**
     * Called when [updateMembership] removes the last element of the set. */
    open fun onDeactivated() {}

    open fun onRelease() {
    }

    open fun onClear() {}


    open fun enqueue(member: PoolableKey) {
        @Suppress("UNCHECKED_CAST")
        val array = this.value as ArrayDeque<PoolableKey>

        // The queue never grows past 20, its initial capacity; a key offered when full is dropped
        // silently.
        if (array.size < 20) {
            array.offer(member)
        }
    }

    open fun updateMembership(v: Any?, flag: kotlin.Boolean) {

        @Suppress("UNCHECKED_CAST")
        val holder = this.value as MutableSet<Any?>
        val previousSize = holder.size

        if (flag) {
            holder.add(v)
            // Comparing the size taken before the change means onActivated fires on empty to
            // non-empty, and onDeactivated only when a present element was the last one.
            if (previousSize == 0) {
                onActivated()
            }
        } else if (holder.remove(v) && previousSize == 1) {
                onDeactivated()
        }
    }

    open fun isTransitionVisible(): Boolean {
        val operation = this.value as b0_2
        val view: View? = operation.c.a0
        val visible = d0_2.VISIBLE
        var state: d0_2? = null

        // With no view the state stays null, which the comparison below treats as not VISIBLE.
        if (view != null) {
            // A fully transparent view that is still VISIBLE counts as INVISIBLE.
            state = d0_2.INVISIBLE
            if (view.alpha != 0.0f || view.visibility != 0) {
                // These are Android's View.VISIBLE (0), INVISIBLE (4) and GONE (8); any other
                // value throws.
                when (val visibility = view.visibility) {
                    0 -> state = visible
                    4 -> {}
                    8 -> state = d0_2.GONE
                    else -> throw IllegalArgumentException(StringConcat.concat(visibility, "Unknown visibility "))
                }
            }
        }

        val target = operation.a
        // States match when equal or when neither is VISIBLE, so INVISIBLE and GONE count as the
        // same. For example, a view with alpha 0 and visibility 0 yields INVISIBLE, which matches
        // a GONE target but not a VISIBLE one.
        return state == target || state != visible && target != visible
    }

    override fun toString(): String = when (kind) {
        2 -> value as String

        7 -> "ObservableProperty(value=" + this.value + ")"

        else -> super.toString()
    }

    override fun createSubscriber(registry: LoaderRegistry): ModelLoader = LoaderWrapper(this.value as ConfigHolder, 2)

}
