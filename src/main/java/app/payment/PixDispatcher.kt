/*
 * Bundles unrelated small callbacks into one class whose kind selects the branch each interface
 * method runs. Those branches cover Optional and list mappers, predicates, Pix key and option row
 * binders, component factories, app-info extractors and SDK startup hooks. Inputs arrive untyped
 * and are cast per branch, so a kind paired with the wrong input fails at the cast. The secondary
 * constructor taking a PixKeyTypeAdapter fixes kind at 20, the Pix key type binder, and does not
 * keep the adapter. then, createEngine, accept and the two-argument apply have no when block and
 * act the same for every kind.
 */
package app.payment

import Lb.ContextBundle
import Q7.ScreenState
import Y5.UnitResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import app.telemetry.ActivityCallback
import app.telemetry.ActivityLifecycle
import app.driver.details.DeferredTaskRunner
import app.action.FlowAction
import app.events2.LogoutAction
import app.events2.LogoutEvent
import app.signup.SignUpAction
import app.driver.ui.PixScreen
import th.Listener
import app.mapping.ValueMapper
import app.sectionlist.SectionDispatcher
import android.content.Context
import java.util.Optional
import java.util.function.Supplier
import java.util.stream.Collectors

// Each instance provides the behaviour selected by kind.
class PixDispatcher(val kind: Int) : th.Combiner<Any?, Any?>, th.Callback<Any?>, th.PairCombiner<Any?, Any?, Any?>, app.wrapper.VersionExtractor,
    Listener<Any?>, X5.InstanceFactory<Any?>, SectionDispatcher<Any?>, q3.FeatureCallback, Continuation<Any?, Any?> {

    /**
     * Every kind completes the continuation with -1 and never reads the task.
     */
    override fun then(task: Task<Any?>): Any? {
        return -1
    }

    /**
     * One-argument mapper keyed by kind; kinds without a case fall to the list filter using
     * C7.ItemFilter(14).
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            // A present value is mapped through ValueMapper(15); an empty Optional stays empty.
            0 -> return (o as Optional<Any?>).map(ValueMapper(15))
            2 -> return (o as Supplier<*>).get()
            // Copies the entry list into an array, the form that accept below registers.
            4 -> return (o as List<b9.Entry>).toTypedArray()
            // Kinds 7, 12, 13 and 21 ignore the input and return the same Singles.just result
            // around zh.Signal.
            7 -> return app.telemetry.Singles.just(zh.Signal)
            // Ignores the input and returns a logout-account event with no payload.
            8 -> return LogoutEvent(LogoutAction.LOGOUT_ACCOUNT, null)
            12 -> return app.telemetry.Singles.just(zh.Signal)
            13 -> return app.telemetry.Singles.just(zh.Signal)
            15 -> return FlowAction(SignUpAction.PHONE_INPUT_COMPLETED, null)
            21 -> return app.telemetry.Singles.just(zh.Signal)
            // Wraps the screen state's item, giving an empty Optional when the item is null.
            22 -> return Optional.ofNullable((o as ScreenState).item)
            else -> return (o as List<Any?>).stream().filter(C7.ItemFilter(14)).collect(Collectors.toList())
        }
    }

    /**
     * The adapter is discarded; only kind 20 is kept.
     */
    constructor(adapter: Za.PixKeyTypeAdapter) : this(20)

    fun createEngine(o: Any?, o1: Any?, o2: Any?): Any {
        // Each argument is cast as nullable and then asserted with !!, so a null context, bundle
        // or config throws NullPointerException before the engine is built.
        val context = o as Context?
        val settings = o1 as ContextBundle?
        val config = o2 as Lb.EngineConfig?
        return ec.PixEngine(context!!, settings!!, config!!)
    }

    override fun accept(o: Any?) {
        // Registers the array of entries, as produced by kind 4's apply, with the Registry
        // instance.
        b9.Registry.getInstance().register(o as Array<b9.Entry>)
    }

    /**
     * Kind 10 delegates to AbtRegistrar.a with the container, and kind 17 returns the value from
     * ExecutorsRegistrar.a's get; every other kind returns UnitResult.INSTANCE without calling
     * get.
     */
    override fun create(container: app.adapters.ComponentSource): Any? {
        when (this.kind) {
            10 -> return AbtRegistrar.a(container)
            17 -> return ExecutorsRegistrar.a.get()
            else -> {
                val executor = ExecutorsRegistrar.a
                return UnitResult.INSTANCE
            }
        }
    }

    /**
     * Pairs the map with the Optional's value, or null when it is empty, so a map with
     * Optional.empty() gives ValuePair(map, null); a null second slot is what ActionDispatcher
     * kind 11 maps to PUBLIC_SIGN_UP.
     */
    override fun apply(o: Any?, o1: Any?): Any? {
        val map = o as Map<*, *>
        val value = (o1 as Optional<Any?>).orElse(null)
        return J9.ValuePair(map, value)
    }

    override fun bind(item: Any?, view: app.sectionlist.ItemView) {
        when (this.kind) {
            20 -> {
                val option = item as Za.PixKeyOption
                val holder = view as Ub.PixKeyTypeHolder
                val text = holder.label
                val type = option.type
                // Only ordinals 0 and 1 have labels; any later key type throws
                // IllegalArgumentException naming the type, so adding a key type also needs a
                // label here.
                val keyType = when (type.ordinal) {
                    0 -> "CPF"
                    1 -> "CNPJ"
                    else -> throw IllegalArgumentException("Unknown pix key type: " + type.name)
                }
                text.showText(keyType)

                val v = holder.itemView
                val isSelected = option.selected
                // Selection is written on every bind, so an unselected option also clears the
                // flag; selected rows additionally queue ViewTask(holder, 1) with post, so it runs
                // after this bind returns.
                v.setSelected(isSelected)
                if (isSelected) {
                    v.post(U8.ViewTask(holder, 1))
                }
                return
            }
            else -> {
                val option = item as ce.OptionItem
                val screen = view as PixScreen
                val text = screen.titleText
                text.showText(option.title)

                val text2 = screen.subtitleText
                text2.showText(option.subtitle)

                val v2 = screen.itemView
                val isSelected = option.selected
                // Same pattern for generic option rows: selection is always written, and only
                // selected rows queue DeferredTaskRunner(screen, 19).
                v2.setSelected(isSelected)
                if (isSelected) {
                    v2.post(DeferredTaskRunner(screen, 19))
                }
                return
            }
        }
    }

    /**
     * Kind 9 passes present Optionals, kinds 14 and 16 pass false values, and all others pass sync
     * states whose handled flag is still false.
     */
    override fun test(o: Any?): Boolean {
        when (kind) {
            9 -> return (o as Optional<*>).isPresent
            14 -> return !(o as Boolean)
            16 -> return !(o as Boolean)
            else -> return !(o as e8.SyncState).handled
        }
    }

    /**
     * Kind 5 returns targetSdkVersion as text, or an empty string when applicationInfo is absent;
     * other kinds return the installer package name passed through FirebaseCommonRegistrar.a, or
     * an empty string when no installer is reported.
     */
    override fun extract(context: Context): String {
        when (kind) {
            5 -> {
                val applicationInfo = context.applicationInfo
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            else -> {
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }

    /**
     * Startup hooks selected by kind; each does nothing when enabled is false, skips a class
     * CrashGuard has disabled, and passes any Throwable to CrashGuard.handle instead of throwing
     * it.
     */
    override fun onCompleted(enabled: Boolean) {
        when (this.kind) {
            24 -> {
                val sdk = c3.SdkSettings
                if (enabled && !v3.CrashGuard.isDisabled(ActivityLifecycle::class.java)) {
                    try {
                        val loader = q3.SettingsLoader
                        val callback = ActivityCallback()
                        // The callback is added before load, so it is already in the list when
                        // loading runs.
                        q3.SettingsLoader.callbacks.add(callback)
                        q3.SettingsLoader.load()
                    } catch (th: Throwable) {
                        v3.CrashGuard.handle(ActivityLifecycle::class.java, th)
                    }
                }
                return
            }
            27 -> {
                if (enabled) {
                    val filter = k3.EventFilter
                    if (!v3.CrashGuard.isDisabled(k3.EventFilter::class.java)) {
                        try {
                            k3.EventFilter.refresh()
                            val names = k3.EventFilter.names
                            // The filter is disabled only when both names and rules are null or
                            // empty; with no names but one rule it is enabled. The early return
                            // skips the enabling line below.
                            if (names == null || names.isEmpty()) {
                                val rules = k3.EventFilter.rules
                                if (rules == null || rules.isEmpty()) {
                                    k3.EventFilter.enabled = false
                                    return
                                }
                            }
                            k3.EventFilter.enabled = true
                        } catch (th: Throwable) {
                            v3.CrashGuard.handle(k3.EventFilter::class.java, th)
                        }
                    }
                }
                return
            }
            28 -> {
                if (enabled) {
                    val bridge = m3.EventBridge
                    if (!v3.CrashGuard.isDisabled(m3.EventBridge::class.java)) {
                        try {
                            // The bridge work is handed to runInBackground as SdkTask(12) rather
                            // than being run inline here.
                            q3.SdkUtils.runInBackground(K3.SdkTask(12))
                        } catch (th: Throwable) {
                            v3.CrashGuard.handle(m3.EventBridge::class.java, th)
                        }
                    }
                }
                return
            }
            else -> {
                if (enabled) {
                    val tracker = k3.EventTracker
                    if (!v3.CrashGuard.isDisabled(k3.EventTracker::class.java)) {
                        try {
                            k3.EventTracker.enabled = true
                            k3.EventTracker.start()
                        } catch (th: Throwable) {
                            v3.CrashGuard.handle(k3.EventTracker::class.java, th)
                        }
                    }
                }
                return
            }
        }
    }
}
