/*
 * Packs many unrelated roles into one class. kind picks how a constructor fills the untyped slots
 * data and extra, and the other methods cast those slots to whatever their role expects. Roles
 * include observer relays, load callbacks for a SourceLoader, a view-holder factory over enum
 * values, a header list and name=value collector, a depth-sorted node set, gradient stops, a
 * config listener registrar and a crash-report continuation. Only onError, onSuccess and toString
 * branch on kind. Every other method assumes its slot types, so calling one on a holder built for
 * another role fails with ClassCastException.
 */
package app.driver.services

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Log
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CursorAnchorInfo
import androidx.cardview.widget.CardView
import base.Component
import binding.InflaterCall
import cancellation.CancelHandle
import checks.Require
import cleanup.CleanupHandle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import composite.CombinedException
import config.SharedHolder
import continuations.ContinuationStep
import crash.CrashController
import engine.SourceLoader
import errors.WrappedRuntimeException
import exceptions.FatalErrors
import flow.ReadOnlyValueFlow
import flow.StateFlows
import functions.ThrowableConsumer
import handles.RemovalHandle
import helpers.DisposalHelper
import hooks.ErrorPeekSingle
import http.HeaderList
import initializers.ContextInitializer
import input.InputLazyInit
import input.InputOptions
import input.InputValue
import java.io.File
import java.security.KeyFactory
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import layout.DepthMapInitializer
import layout.LayoutTreeNode
import layout.NodeComparator
import layout.NodeTreeSet
import list.ItemHolder
import loading.LoadCallback
import logging.Logger
import model.LoadEntry
import observers.DelegatingObserver
import platform.PlatformHost
import plugins.Failures
import ranges.AccountRangeSource
import ranges.AccountRangeStore
import ranges.CardPrefix
import reactive.SingleCallback
import reporting.DefaultErrorReporter
import reporting.ErrorReporter
import reports.ReportFileStore
import reports.ReportPersistence
import rx.MaybeCallback
import services.ConfigUpdateWatcher
import settings.ConfigInstance
import strings.StringJoin
import subjects.ValueSubject
import text.StyledText
import text.TextSpan
import app.driver.services.CaptchaToken
import view.HolderFactory

/**
 * Holds two values whose meaning, together with the callbacks that are used, depends on [kind].
 */
class TypedHolder : LoadCallback<Any?>, MaybeCallback<Any?>, HolderFactory, SuccessContinuation<Any?, Any?>, SingleCallback<Any?>, AccountRangeSource, Component {
    /**
     * Set once by a constructor. onError, onSuccess and toString branch on it.
     */
    @JvmField
    val kind: Int
    @JvmField
    var data: Any? = null
    @JvmField
    var extra: Any? = null

    /**
     * The caller chooses both slots. The load callbacks, for example, expect data to be a
     * LoadEntry and extra its SourceLoader.
     */
    constructor(kind: Int, extra: Any?, data: Any?) {
        this.kind = kind
        this.extra = extra
        this.data = data
    }

    /**
     * Leaves data null, so only methods that read extra alone fit this form.
     */
    constructor(extra: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
    }

    // Collects "name=value" parts that are printed by toString.
    constructor(target: Any?) {
        this.kind = 8
        Require.notNull(target)
        this.extra = target
        this.data = ArrayList<String>()
    }

    /**
     * createHolder uses view types as indices into this array.
     */
    constructor(typeEnumValues: Array<Enum<*>>, viewHolderCreator: (Enum<*>, InflaterCall) -> ItemHolder) {
        this.kind = 16
        this.data = typeEnumValues
        this.extra = viewHolderCreator
    }

    /**
     * The context initializer runs on the first read of the lazy value. Kotlin's default lazy mode
     * synchronizes that first read.
     */
    constructor(context: Context, workContext: CoroutineContext) {
        this.kind = 14
        this.data = workContext
        this.extra = lazy(ContextInitializer(context, 5))
    }

    /**
     * Looks up an EC KeyFactory at construction. On failure the error goes to the reporter in
     * data, which must be a DefaultErrorReporter, and is then rethrown wrapped in
     * WrappedRuntimeException.
     */
    constructor(errorReporter: ErrorReporter) {
        this.kind = 11
        this.data = errorReporter
        this.extra = runCatching { KeyFactory.getInstance("EC") }
            .onFailure { (this.data as DefaultErrorReporter).reportError(it) }
            .getOrElse { throw WrappedRuntimeException(it) }
    }

    /**
     * addConfigListener reads the shared holder kept in data, and extra gets a logger for this
     * class.
     */
    constructor(configHolder: SharedHolder) {
        this.kind = 0
        this.extra = Logger.of(TypedHolder::class.java)
        this.data = configHolder
    }

    /**
     * Kind 6 leaves both slots null, while 13 and 15 get their own stores. Every other kind gets
     * an empty map paired with the ValueSubject that sendMap emits through.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
            }
            13 -> {
                this.data = AccountRangeStore()
                this.extra = ReadOnlyValueFlow(StateFlows.create(false))
            }
            15 -> {
                this.data = lazy(LazyThreadSafetyMode.NONE, DepthMapInitializer.instance)
                this.extra = NodeTreeSet(NodeComparator(1))
            }
            else -> {
                this.data = LinkedHashMap<Any?, Any?>()
                this.extra = ValueSubject()
            }
        }
    }

    /**
     * Kind 2 relay. onSubscribe places the cleanup handle into the observer in data, and success,
     * error and completion go to the callback in extra.
     */
    constructor(data: DelegatingObserver, extra: MaybeCallback<Any?>) {
        this.kind = 2
        this.data = data
        this.extra = extra
    }

    constructor(map: LinkedHashMap<Any?, Any?>?) {
        this.kind = 7
        // toMutableMap builds a new map, so later changes to the caller's map don't show here. A
        // null map yields an empty one.
        this.data = map?.toMutableMap() ?: LinkedHashMap<Any?, Any?>()
        this.extra = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 3 keeps the view in data. extra is an unsynchronized lazy whose initializer is given
     * this holder.
     */
    constructor(view: View, host: PlatformHost) {
        this.kind = 3
        DelegateHolder(view)
        Choreographer.getInstance()
        this.data = view
        val selection = TextSpan.EMPTY
        val text = StyledText("")
        InputValue(text, selection)
        val imeOptions = InputOptions.DEFAULT
        ArrayList<Any?>()
        this.extra = lazy(LazyThreadSafetyMode.NONE, InputLazyInit(this, 1))
        CursorAnchorInfo.Builder()
        Matrix()
    }

    // Gradient colors with their stop positions.
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        // positions is read by the same indices as colors, so it needs at least as many entries.
        // For example, 3 colors with stops 0, 0.4 and 1 fill both arrays fully.
        this.kind = 9
        val size = colors.size
        this.data = IntArray(size)
        this.extra = FloatArray(size)
        for (index in 0 until size) {
            (this.data as IntArray)[index] = colors[index]
            (this.extra as FloatArray)[index] = positions[index]
        }
    }

    /**
     * Two colors span the whole range, with stops at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        this.kind = 9
        this.data = intArrayOf(startColor, endColor)
        this.extra = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * The center color sits at the midpoint stop, 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 9
        this.data = intArrayOf(startColor, centerColor, endColor)
        this.extra = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    override fun onComplete() {
        (this.extra as MaybeCallback<Any?>).onComplete()
    }

    override fun onSubscribe(handle: CleanupHandle) {
        DisposalHelper.setOnce(this.data as DelegatingObserver, handle)
    }

    /**
     * The failure is reported only while this entry is still the loader's current loadingData,
     * compared by identity. A callback from an entry that has since been replaced does nothing.
     */
    override fun onLoadFailed(e: Exception) {
        val loader = this.extra as SourceLoader
        val entry = this.data as LoadEntry
        val loading = loader.loadingData
        if (loading != null && loading === entry) {
            val key = loader.originalKey
            val fetch = entry.fetcher
            val source = fetch.dataSource()
            loader.callback.onDataFetchFailed(key, e, fetch, source)
        }
    }

    override fun onSubscribe(handle: CancelHandle) {
        (this.data as SingleCallback<Any?>).onSubscribe(handle)
    }

    override fun loading(): ReadOnlyValueFlow {
        return this.extra as ReadOnlyValueFlow
    }

    /**
     * viewType picks the enum constant by position; for example, viewType 2 gives the third value.
     * The parent's context supplies the inflater for the call passed to the creator.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val type = (this.data as Array<Enum<*>>)[viewType]
        val inflater = LayoutInflater.from(parent.context)
        val call = InflaterCall(16, inflater, parent)
        return (this.extra as (Enum<*>, InflaterCall) -> ItemHolder).invoke(type, call)
    }

    override suspend fun lookupRanges(prefix: CardPrefix): Any? {
        return (this.data as AccountRangeStore).lookup(prefix)
    }

    /**
     * Uses the same staleness check as onLoadFailed. A non-null result whose data source the cache
     * strategy accepts is stored in dataToCache and the loader is rescheduled instead of
     * delivering it. Otherwise, including when the result is null, the data goes straight to the
     * callback.
     */
    override fun onDataReady(result: Any?) {
        val loader = this.extra as SourceLoader
        val entry = this.data as LoadEntry
        val loading = loader.loadingData
        if (loading != null && loading === entry) {
            val strategy = loader.helper.cacheStrategy
            if (result != null && strategy.isDataCacheable(entry.fetcher.dataSource())) {
                loader.dataToCache = result
                loader.callback.reschedule()
                return
            }
            val sourceKey = entry.sourceKey
            val fetch = entry.fetcher
            val source = fetch.dataSource()
            val key = loader.originalKey
            loader.callback.onDataFetched(sourceKey, result, fetch, source, key)
        }
    }

    /**
     * The builder is sized for name, "=" and the value text. For example, name "id" with value 42
     * gives capacity 5. A null value is written as "null".
     */
    fun addParameter(value: Any?, name: String) {
        val length = name.length
        val text = value.toString()
        val length1 = text.length
        val nameValue = StringJoin.concat(StringBuilder(length + 1 + length1), name, "=", text)
        (this.data as ArrayList<String>).add(nameValue)
    }

    /**
     * Rejects unattached nodes. If Failures.illegalState returns, a NullPointerException is
     * thrown, so such a node never reaches the set.
     */
    fun addNode(node: LayoutTreeNode) {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (this.extra as NodeTreeSet).add(node)
    }

    /**
     * Wraps the listener and binds a watcher to the config in the shared holder. The add and the
     * start of listening both happen while holding the registry's lock, so threads that
     * synchronize on the registry see them together. The returned token carries the RemovalHandle
     * for this registration.
     */
    fun addConfigListener(listener: ConfigListener): CaptchaToken {
        val transformedListener = DelegateHolder(listener)
        val holder = this.data as SharedHolder
        val watcherListener = ConfigUpdateWatcher(holder.target as ConfigInstance, transformedListener)
        val registry = (holder.target as ConfigInstance).updateRegistry
        val registration = synchronized(registry) {
            (registry.listeners as LinkedHashSet<Any?>).add(watcherListener)
            registry.beginListening()
            RemovalHandle(12, registry, watcherListener, false)
        }
        return CaptchaToken(registration)
    }

    /**
     * A header name must be non-empty. Name and value may each hold only characters 0x20 to 0x7e,
     * and the first bad one throws with its code and position; a tab at position 3, for example,
     * reports 0x09 at 3.
     */
    fun addHeader(name: String, value: String?) {
        val headers = this.extra as HeaderList
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        var index = 0
        for (position in 0 until name.length) {
            val charAt = name[position]
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", charAt.code, position, name))
            }
        }
        // The value is checked only after the name passes, so an invalid name is reported even
        // when value is null.
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (position in 0 until value.length) {
            val charAt = value[position]
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", charAt.code, position, value))
            }
        }
        // Names and values are stored alternately; drop every earlier value of this name.
        var entries = headers.entries
        // Names are matched ignoring case. After a pair is removed, index -= 2 makes the following
        // += 2 land on the same slot, which now holds the next pair. For example, with [A, 1, B,
        // 2], removing A at 0 moves the index to -2 and then back to 0, where B now sits.
        while (true) {
            entries = headers.entries
            if (index >= entries.size) {
                break
            }
            if (name.equals(entries[index] as String, ignoreCase = true)) {
                entries.removeAt(index)
                entries.removeAt(index)
                index -= 2
            }
            index += 2
        }
        // The name keeps its given case, and the value loses surrounding spaces.
        entries.add(name)
        entries.add(value.trim())
    }

    /**
     * Needs a holder whose extra is a ValueSubject, as made by the default branch of the kind
     * constructor.
     */
    fun sendMap() {
        val map = this.data as LinkedHashMap<*, *>
        (this.extra as ValueSubject).emit(map)
    }

    /**
     * Applies the same attachment rule as addNode before touching the set.
     */
    fun removeNode(node: LayoutTreeNode): Boolean {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (this.extra as NodeTreeSet).remove(node)
    }

    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = this.extra as CardView
        // The card keeps the requested padding, and the applied padding adds its shadow's edges to
        // it. For example, left 8 with a shadow left of 4 applies 12.
        card.setContentPadding(left, top, right, bottom)
    }

    /**
     * For kind 2 the error goes straight to the callback in extra. Otherwise the ErrorPeekSingle's
     * error hook runs first. If the hook throws, FatalErrors.throwIfFatal is given its error, and
     * the callback in data then receives a CombinedException holding both errors.
     */
    override fun onError(exception: Throwable) {
        when (kind) {
            2 -> {
                (this.extra as MaybeCallback<Any?>).onError(exception)
            }
            else -> {
                var finalException: Throwable = exception
                try {
                    ((this.extra as ErrorPeekSingle).onErrorHook as ThrowableConsumer).accept(exception)
                } catch (hookError: Throwable) {
                    FatalErrors.throwIfFatal(hookError)
                    finalException = CombinedException(exception, hookError)
                }
                (this.data as SingleCallback<Any?>).onError(finalException)
            }
        }
    }

    /**
     * Kind 2 delivers the value to extra. Every other kind delivers it to the SingleCallback in
     * data, without running any hook.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            2 -> {
                (this.extra as MaybeCallback<Any?>).onSuccess(value)
            }
            else -> {
                (this.data as SingleCallback<Any?>).onSuccess(value)
            }
        }
    }

    /**
     * Continues a crash-report send decision from a boolean result. False deletes cached report
     * files, completes unsentReportsTask and returns an already finished task. True approves data
     * collection, then chains ContinuationStep onto the task held in data.
     */
    override fun then(result: Any?): Task<Any?> {
        val enabled = result as Boolean
        val controller = this.extra as CrashController
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = CrashController.reportFilter
            // Only this directory is listed through the controller's report filter. The three
            // persistence directories below are cleared without a filter.
            for (file in ReportFileStore.toList((controller.reportFiles.directory as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val store = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(ReportFileStore.toList((store.reportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(ReportFileStore.toList((store.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(ReportFileStore.toList((store.nativeReportsDir as File).listFiles()))
            controller.unsentReportsTask.trySetResult(null)
            return Tasks.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val collection = controller.dataCollection
        if (!enabled) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (collection.approvalTask as TaskCompletionSource<Any?>).trySetResult(null)
        val executor = controller.workers.common
        val step = ContinuationStep(this, 25)
        // onSuccessTask runs the step on the controller's common workers and only after the task
        // in data succeeds. A failure of that task passes on to the returned task.
        return (this.data as Task<Any?>).onSuccessTask(executor, step as SuccessContinuation<Any?, Any?>)
    }

    /**
     * Kind 8 prints the target's simple class name with the parts joined by ", " inside braces,
     * for example Foo{a=1, b=2}, or Foo{} when there are no parts.
     */
    override fun toString(): String {
        when (kind) {
            8 -> {
                val sb = StringBuilder(100)
                sb.append(this.extra!!.javaClass.simpleName)
                sb.append('{')
                val parts = this.data as ArrayList<String>
                val size = parts.size
                for (i in 0 until size) {
                    sb.append(parts[i])
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                return sb.append('}').toString()
            }
            15 -> {
                return (this.extra as NodeTreeSet).toString()
            }
            else -> {
                return super.toString()
            }
        }
    }
}
