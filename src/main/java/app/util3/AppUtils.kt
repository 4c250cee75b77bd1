/*
 * Helpers in the companion of an abstract class whose subclasses react to two enable flags. They
 * cover a binder call that turns a Bitmap into a descriptor handle, JSON parsing of telemetry
 * event mappings, window-inset listeners, snapshot read observation, chart-limit layout
 * observation, text parsing, caller-tagged logging, and sniffing image headers from a rewindable
 * stream. The only shared state is bitmapDescriptorFactory, which must be assigned before
 * createBitmapDescriptor runs. The inset helpers record the view's current padding or margins as a
 * base value and then route through addInsetsListener.
 */
package app.util3

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import app.callbacks2.DispatchingCallback
import app.controllers.ChartView
import app.map.ChartLimits
import app.map.ChartLimitsLayoutRunnable
import app.map.LayoutListener
import app.map.LifecycleLayoutObserver
import app.state.BufferPool
import app.telemetry.EventMapping
import app.telemetry.EventMethod
import app.telemetry.EventParameter
import app.telemetry.EventType
import app.telemetry.PathElement
import backpress.BackDispatcherOwner
import binder.IBitmapDescriptorFactoryProxy
import checks.ArgumentChecks
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.tasks.Task
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import descriptors.BitmapDescriptorFactoryImpl
import descriptors.BitmapFactoryService
import descriptors.ParcelUtils
import disposables.Disposable
import errors.RemoteCallException
import executors.MainExecutor
import insets.MarginInsetsState
import insets.PaddingInsetsState
import insets.PaddingValues
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.AttachStateListener
import app.telemetry.MathUtils
import org.json.JSONObject
import parsers.ImageTypeParser
import snapshots.RootSnapshot
import snapshots.StateSnapshot
import snapshots.TransparentMutableSnapshot
import snapshots.TransparentSnapshot
import snapshots.mergeReadObservers
import snapshots.threadSnapshot
import streams.MarkableInputStream
import support.DescriptorHandle
import support.IntentUtils
import threads.ThreadLocalState
import versions.VersionRange
import viewholders.ViewHolderOwner
import viewsupport.ViewCompatStore
import viewsupport.ViewInsetsHelper
import wrappers.BitmapDescriptorFactoryStub
import java.io.InputStream
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

abstract class AppUtils : Disposable, ViewHolderOwner {
    companion object {

        /**
         * Assigned from outside. While it is null, createBitmapDescriptor fails its not-null check
         * and never reaches the binder.
         */
        @JvmField
        var bitmapDescriptorFactory: BitmapFactoryService? = null

        // Wraps a RemoteException from the factory call in a RemoteCallException
        fun createBitmapDescriptor(image: Bitmap?): DescriptorHandle {
            ArgumentChecks.checkNotNullArgument(image, "image must not be null")
            try {
                val factory = bitmapDescriptorFactory
                ArgumentChecks.checkNotNullArgument(factory, "IBitmapDescriptorFactory is not initialized")
                // The stored factory must be a BitmapDescriptorFactoryImpl for this cast to
                // succeed. Its proxy interface builds and sends the parcel.
                val proxy: IBitmapDescriptorFactoryProxy = factory as BitmapDescriptorFactoryImpl
                val request = proxy.obtainRequest()
                ParcelUtils.writeParcelable(request, image)
                val reply = proxy.transact(request, 6)
                val bitmapDescriptor = BitmapDescriptorFactoryStub.fromBinder(reply.readStrongBinder())
                // The reply is recycled only after the strong binder has been read from it.
                reply.recycle()
                return DescriptorHandle(bitmapDescriptor, 1)
            } catch (e: RemoteException) {
                throw RemoteCallException(e, 2)
            }
        }

        fun parseEventMapping(mapping: JSONObject): EventMapping {
            // The keys event_name, method, event_type, app_version and path are required, so
            // getString or getJSONArray throws JSONException when one is missing.
            val eventName = mapping.getString("event_name")
            // Enum names are looked up in upper case with a fixed locale, so "post" is looked up
            // as "POST" on any device. An unknown name makes valueOf throw
            // IllegalArgumentException.
            val method = EventMethod.valueOf(mapping.getString("method").uppercase(Locale.ENGLISH))
            val eventType = EventType.valueOf(mapping.getString("event_type").uppercase(Locale.ENGLISH))
            val appVersion = mapping.getString("app_version")
            val pathArray = mapping.getJSONArray("path")
            val path = buildList(pathArray.length()) { repeat(pathArray.length()) { add(PathElement(pathArray.getJSONObject(it))) } }

            // The remaining keys are optional. A missing path_type falls back to "absolute", and a
            // missing parameters array gives an empty list.
            val pathType = mapping.optString("path_type","absolute")
            val parameterArray = mapping.optJSONArray("parameters")
            val parameters = buildList(parameterArray?.length() ?: 0) {
                if (parameterArray != null) {
                    repeat(parameterArray.length()) { add(EventParameter(parameterArray.getJSONObject(it))) }
                }
            }
            val componentId = mapping.optString("component_id")
            val activityName = mapping.optString("activity_name")
            // The constructor takes componentId before pathType, which is not the order in which
            // the keys are read.
            return EventMapping(eventName, method, eventType, appVersion, path, parameters, componentId, pathType, activityName)
        }

        fun addInsetsListener(view: View, consumer: Function2<*, *, *>) {
            val listener = DispatchingCallback(19, consumer, view)
            // Touches ViewCompatStore so that its static state is initialized
            val viewMap = ViewCompatStore.viewMap
            // The listener is installed before insets are requested, so it is in place for the
            // next dispatch.
            ViewInsetsHelper.setOnApplyWindowInsetsListener(view, listener)
            // An attached view can request insets now. A detached view gets an attach-state
            // listener instead.
            if (view.isAttachedToWindow){
                view.requestApplyInsets()
            }else{
                view.addOnAttachStateChangeListener(AttachStateListener(1))
            }
        }

        @JvmName("applyInsetsPaddingOf")
        fun applyInsetsPadding(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) =
            view.applyInsetsPadding(left, top, right, bottom)

        /** The margins captured here are the base that inset margins are applied to. */
        fun applyInsetsMargin(view: View, left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
            // If the layout params are not MarginLayoutParams, every base margin is zero, but the
            // listener is still registered.
            val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams
            val base = PaddingValues(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
            addInsetsListener(view, MarginInsetsState(base, left, top, right, bottom))
        }

        /**
         * Records the view's current padding once, at call time, as the base value, just as
         * applyInsetsMargin does with margins. Each flag selects one side.
         */
        fun View.applyInsetsPadding(
            left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false
        ) = addInsetsListener(
            this,
            PaddingInsetsState(PaddingValues(paddingLeft, paddingTop, paddingRight, paddingBottom), left, top, right, bottom)
        )


        // Multiplies the width (2 - 0) and height (3 - 1) of the bounds, each passed through MathUtils.bound with 1000
        fun computeScaledArea(bounds: FloatArray) =
            MathUtils.bound(bounds[2] - bounds[0], 1000.0f) * MathUtils.bound(bounds[3] - bounds[1], 1000.0f)

        fun View.setBackPressedOwner(owner: BackDispatcherOwner) {
            setTag(R.id.onBackPressedDispatcherOwner, owner)
        }

        suspend fun <T> T.awaitTask(): T where T : Task<*> {
            // A task that is already complete is returned without suspending. Otherwise the
            // coroutine resumes with the same task, on the main executor, once it completes,
            // whether it succeeded, failed or was cancelled.
            return if (isComplete) this else suspendCancellableCoroutine { continuation ->
                addOnCompleteListener(MainExecutor.INSTANCE){
                    continuation.resume(this)
                }
            }
        }

        /**
         * Runs [block] while [onRead] observes reads of snapshot state.
         */
        fun <R> withSnapshotReadObserver(block: () -> R, onRead: ((Any) -> Unit)?): R {
            // With no observer there is nothing to install, so block runs in the current snapshot
            // unchanged.
            if (onRead == null) {
                return block()
            }
            // The fast path reuses the current transparent snapshot only if this thread owns it.
            // Its observers are swapped, then restored in finally, even if block throws.
            val snapshot = threadSnapshot.get() as StateSnapshot?
            if (snapshot is TransparentSnapshot && snapshot.threadId == ThreadLocalState.currentThreadId()) {
                val oldReadObserver = snapshot.readObserver
                val oldWriteObserver = snapshot.writeObserver
                try {
                    // The new observer is merged with the existing one, so both see every read
                    // made while block runs.
                    snapshot.readObserver = mergeReadObservers(onRead, oldReadObserver, true)
                    snapshot.writeObserver = oldWriteObserver
                    return block.invoke()
                } finally {
                    snapshot.readObserver = oldReadObserver
                    snapshot.writeObserver = oldWriteObserver
                }
            }

            // Otherwise block runs in a new snapshot that carries onRead. That is either a
            // snapshot nested under a non-root current snapshot, or a transparent snapshot over
            // the root (or over nothing).
            val newSnapshot = if (snapshot != null && snapshot !is RootSnapshot)
                snapshot.takeNestedSnapshot(onRead)
            else // in the root snapshot or without one, don't create a nested snapshot
                TransparentSnapshot(snapshot as? RootSnapshot, onRead, null, true, false)
            return try {
                // makeCurrent returns the previous snapshot. The inner finally restores it before
                // the outer finally disposes the new one.
                val oldSnapshot = newSnapshot.makeCurrent()
                try {
                    block.invoke()
                } finally {
                    StateSnapshot.restoreCurrent(oldSnapshot)
                }
            } finally {
                newSnapshot.dispose()
            }
        }

        fun observeLimitsLayout(
            chart: ChartView,
            scaledArea: Int,
            topLimitsInitializer: (ChartLimits.() -> Unit),
            bottomLimitsInitializer: (ChartLimits.() -> Unit)
        ){
            // The pending and gate refs are shared by the layout listener and the lifecycle
            // observer, so each sees the other's updates.
            val pending = Ref.BooleanRef().apply { element = true }
            val gate = Ref.BooleanRef()
            val global = ChartLimits(true).apply(topLimitsInitializer)
            val local = ChartLimits(false).apply(bottomLimitsInitializer)
            val runnable = ChartLimitsLayoutRunnable(chart, scaledArea, global, local)
            val handler = Handler(Looper.getMainLooper())
            val layoutListener = LayoutListener(handler, runnable, gate, pending)
            // A view named by both limits appears once here, so it gets the global layout listener
            // only once.
            val views = (global.views + local.views).distinct()
            val observer = LifecycleLayoutObserver(runnable, gate, handler, views, layoutListener)
            chart.lifecycleRegistry.addObserver(observer)
            views.forEach { it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener) }
        }

        // Parses a dotted IPv4 address into an int, or returns null if it is malformed
        fun parseIpv4(string: String): Int? {
            var ipAddress = 0
            val len = string.length
            var octet = 0
            var octetIndex = 24
            repeat(len){ i ->
                when (val c = string[i].code - '0'.code) {
                    in 0..9 -> octet = octet * 10 + c
                    '.'.code - '0'.code -> if (i == 0 || string[i - 1] == '.' || octetIndex <= 0 || octet > 255) return null else {
                        // A dot is rejected when it starts the string, follows another dot, comes
                        // after the third dot, or ends an octet above 255.
                        ipAddress = ipAddress or (octet shl octetIndex)
                        octetIndex -= 8
                        octet = 0
                    }
                    else -> return null
                }
            }
            return when {
                // With fewer than three dots, octetIndex stays above zero, so "1.2.3" gives null.
                // The last octet is range-checked here because no dot follows it.
                octetIndex != 0 -> null
                octet > 255 -> null
                else -> ipAddress or (octet shl octetIndex)
            }
        }


        /**
         * Logs at error level under two tags. Each message is prefixed by getCallerTag.
         */
        fun logError(obj: Serializable){
            Log.e("RootBeer",  "${getCallerTag()}${obj}")
            Log.e("QLog",  "${getCallerTag()}${obj}")
        }
        fun logVerbose(obj: String){
            Log.v("RootBeer",  "${getCallerTag()}${obj}")
        }

        fun getCallerTag(): String {
            // Frame 0 is getCallerTag and frame 1 is the logging helper, so frame 2 is whoever
            // called logError or logVerbose. When getCallerTag is called directly, frame 2 is its
            // caller's caller.
            val stackTraceElements = Throwable().stackTrace
            val callerTag1 = stackTraceElements[2].methodName
            var callerTag = stackTraceElements[2].className
            val lineNo = stackTraceElements[2].lineNumber
            callerTag = callerTag.substring(callerTag.lastIndexOf('.') + 1)
            return "$callerTag: $callerTag1() [$lineNo] - "
        }

        fun parseNumericPair(input: String): VersionRange {
            if (!input.all { it.isDigit() || it.isWhitespace() || it == '/' }){
                return VersionRange.EMPTY
            }

            val numbers = StringBuilder().apply {
                input.forEach { if (it.isDigit()) this.append(it) }
            }.toString()

            // Only the digits are kept, and they are split after the second one, so "12 / 345"
            // gives "12" and "345".
            return VersionRange(numbers.take(2), numbers.drop(2))
        }


        fun getOrientation(arrayPool: BufferPool, user: InputStream?, parsers: ArrayList<ImageTypeParser>): Int {
            if (user == null) {
                return -1
            }
            // A stream without mark support is wrapped in a pool-backed MarkableInputStream, so
            // every parser can be rewound.
            val markableStream = if (user.markSupported()) user else MarkableInputStream(user, arrayPool)
            // Each parser must read no more than 5242880 bytes past the mark for reset to return
            // to it.
            markableStream.mark(5242880)
            for (i in 0 until parsers.size) {

                val parser = parsers[i]
                val orientation: Int
                try {
                    orientation = parser.getOrientation(markableStream, arrayPool)
                } finally {
                    // The stream goes back to the mark whether the parser returns or throws.
                    markableStream.reset()
                }
                // The first parser that reports anything other than -1 wins, and later parsers are
                // not tried.
                if (orientation != -1) {
                    return orientation
                }

            }
            return -1
        }

        fun getImageType(arrayPool: BufferPool, user: InputStream?, orderedImageTypes: ArrayList<ImageTypeParser>): ImageHeaderParser.ImageType {
            if (user == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            // Uses the same mark-and-reset scheme as getOrientation. Here reset also runs before a
            // found type is returned.
            val markableStream = if (user.markSupported()) user else MarkableInputStream(user, arrayPool)
            markableStream.mark(5242880)
            for (i in 0 until orderedImageTypes.size) {
                val parser = orderedImageTypes[i]
                val type: ImageHeaderParser.ImageType
                try {
                    type = parser.getType(markableStream)
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    markableStream.reset()
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        fun startChooser(context: DriverApp, intent: Intent){
            val title = context.getString(2131820550)
            IntentUtils.startChooserWithTitle(context, intent, title)
        }

        fun StateSnapshot.setReadObserver(root: StateSnapshot, readObserver: ((Any) -> Unit)?) {
            // When this is the root, it is reused by replacing its read observer. Only the two
            // transparent kinds allow that, and any other kind raises an error.
            if (this === root) {
                when (this) {
                    is TransparentSnapshot -> this.readObserver = readObserver
                    is TransparentMutableSnapshot -> this.readObserver = readObserver
                    else -> error("Non-transparent snapshot was reused: $this")
                }
                return
            }
            // Otherwise this snapshot becomes current again and root is disposed.
            StateSnapshot.restoreCurrent(this)
            root.dispose()
        }

        // Rethrows errors that must not be swallowed
        fun Throwable.rethrowFatalError() = when(this){
            is VirtualMachineError -> throw this
            is ThreadDeath -> throw this
            is LinkageError -> throw this
            else -> {}
        }
    }

    abstract fun onPrimaryChanged(enabled: Boolean)

    abstract fun onSecondaryChanged(enabled: Boolean)
}
