/*
 * Resolves one dependency per instance: get() switches on switchId, casts the stored dependency to
 * the provider or module type that branch expects, and builds or returns an object from it. Most
 * branches call get() on another provider, such as ServiceProvider, ModuleProvider,
 * BusRefProvider, ExecutorProvider or another MultiServiceProvider, and wrap its result. Instances
 * therefore chain into a graph that is resolved afresh on each call. Some branches only type-check
 * the dependency by casting and then return a value that does not come from it. Nothing is cached,
 * so a branch that constructs an object builds a new one on every get().
 */
package app.di

import app.actions.ActionGroup
import app.analytics.AnalyticsConfig
import app.analytics.EventTracker
import app.analytics.SessionTracker
import app.analytics.UserTracker
import app.analyticsstore.EventStore
import app.analyticsstore.SessionStore
import app.analyticsstore.UserStore
import app.callbacks.CallbackSet
import app.core.CoreComponent
import app.data.PaymentMethod
import app.events3.BusRefProvider
import app.events3.PaymentConfirmationFlowModeContainer
import app.events3.ConfigBusRef
import app.events3.RefundBusRef
import app.events3.ScanBusRef
import app.events3.TerminalBusRef
import app.events3.TipBusRef
import app.executor.TaskExecutor
import app.executors.ExecutorProvider
import app.inbox.MessageInbox
import app.messaging.MessageHandler
import app.modules.CoreModule
import app.modules.EventCallbacks
import app.modules.EventTrackers
import app.modules.FollowerTracker
import app.modules.PaymentModule
import app.network.ApiClient
import app.notifications.NotificationService
import app.payment2.PaymentConfirmationFlowHandler
import app.payment2.ProviderHolder
import app.payment2.RefundBusHandler
import app.payment2.ScanBusHandler
import app.payment2.TerminalBusHandler
import app.payment2.TipBusHandler
import app.registry.RegistryLoader
import app.reporting.ReportBuilder
import app.reporting.ReportOptions
import app.ride.RideContext
import app.rides.RideRepository
import app.support.ActionSet
import java.util.Arrays
import java.util.TreeMap

public class MultiServiceProvider : Kg.c_2<Any?> {
    @JvmField
    val switchId: Int

    /**
     * Typed Any? because its real type depends on switchId; a wrong pairing shows up only as
     * ClassCastException inside get().
     */
    @JvmField
    val dependency: Any?

    public constructor(dependency: Any?, switchId: Int) {
        this.switchId = switchId
        this.dependency = dependency
    }

    /**
     * owner is ignored, and the provider is stored as the dependency just as in the two-argument
     * constructor.
     */
    public constructor(owner: Any?, dependency: javax.inject.Provider<*>, switchId: Int) {
        this.switchId = switchId
        this.dependency = dependency
    }

    override fun get(): Any? {
        return when (switchId) {
            // Branches 0 and 20 return the ServiceProvider's value cast to CoreComponent, without
            // wrapping it.
            0 -> (dependency as ServiceProvider).get() as CoreComponent
            // The nested provider is resolved before ActionSet(25) is built, so a cast failure or
            // exception there ends this branch first.
            1 -> {
                (dependency as MultiServiceProvider).get()
                val actions = ActionSet(25)
                TreeMap<Any?, Any?>()
                actions
            }
            2 -> MessageHandler((dependency as ServiceProvider).get() as MessageInbox)
            3 -> RideRepository((dependency as ServiceProvider).get() as RideContext)
            4 -> EventTracker((dependency as ModuleProvider).get() as EventStore)
            5 -> SessionTracker((dependency as ModuleProvider).get() as SessionStore)
            6 -> UserTracker((dependency as ModuleProvider).get() as UserStore)
            7 -> {
                (dependency as ModuleProvider).get()
                EventCallbacks(8)
            }
            // The DependencyProvider is not invoked here; it is passed to Kg.b_2.a, and that
            // result goes to RegistryLoader together with 15.
            8 -> {
                val lazyRegistry = Kg.b_2.a(dependency as DependencyProvider)
                RegistryLoader(lazyRegistry, 15)
            }
            // The cast only checks that the dependency is a CoreModule and throws
            // ClassCastException otherwise; each call returns a new, empty LinkedHashMap.
            9 -> {
                dependency as CoreModule
                LinkedHashMap<Any?, Any?>()
            }
            10 -> ReportBuilder((dependency as ServiceProvider).get() as AnalyticsConfig)
            11 -> NotificationService((dependency as ServiceProvider).get() as ApiClient)
            12 -> {
                (dependency as ServiceProvider).get()
                FollowerTracker(20)
            }
            13 -> {
                (dependency as MultiServiceProvider).get()
                EventTrackers(20)
            }
            14 -> ScanBusHandler((dependency as ModuleProvider).get() as ScanBusRef)
            15 -> TerminalBusHandler((dependency as ModuleProvider).get() as TerminalBusRef)
            16 -> {
                val container = (dependency as ModuleProvider).get() as PaymentConfirmationFlowModeContainer
                // A fresh ReportOptions is created on every call and paired with the resolved
                // container.
                val options = ReportOptions()
                PaymentConfirmationFlowHandler(container, options)
            }
            17 -> {
                val ref = (dependency as ModuleProvider).get() as RefundBusRef
                val callbacks = CallbackSet(5)
                RefundBusHandler(ref, callbacks)
            }
            18 -> {
                // Tip and config bus refs come from a BusRefProvider, whereas the scan, terminal,
                // confirmation-flow and refund refs come from a ModuleProvider.
                val ref = (dependency as BusRefProvider).get() as TipBusRef
                val actions = ActionGroup(12)
                TipBusHandler(ref, actions)
            }
            19 -> ProviderHolder((dependency as BusRefProvider).get() as ConfigBusRef)
            20 -> (dependency as ServiceProvider).get() as CoreComponent
            21 -> {
                dependency as CoreModule
                // The result is the value of Ai.d_2.c after it passes through f3.c_2.f; the value
                // read into defaultDispatcher plays no part in what is returned.
                val defaultDispatcher = app.coroutines4.O_2.a
                val ioDispatcher = Ai.d_2.c
                f3.c_2.f(ioDispatcher)
                ioDispatcher
            }
            22 -> {
                dependency as PaymentModule
                // Builds a new mutable set of nine payment methods on each call, so one caller
                // changing its set does not affect what other callers get.
                HashSet(
                    Arrays.asList(
                        PaymentMethod.BY_MTN, PaymentMethod.BY_FAWRY, PaymentMethod.BY_DANA_E_WALLET,
                        PaymentMethod.BY_ZAIN_CASH, PaymentMethod.BY_PIX, PaymentMethod.BY_CARD, PaymentMethod.BY_RAHAL,
                        PaymentMethod.BY_ORANGE_MONEY, PaymentMethod.BY_NATIVE_APPLE_PAY
                    )
                )
            }
            else -> {
                // Any switchId outside 0 to 22, for example 23, expects an ExecutorProvider and
                // returns its TaskExecutor unchanged.
                val executor = (dependency as ExecutorProvider).get() as TaskExecutor
                executor
            }
        }
    }
}
