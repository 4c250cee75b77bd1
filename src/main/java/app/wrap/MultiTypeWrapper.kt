/*
 * Wraps one target object and a numeric type, and gives that pair many unrelated roles: a protocol
 * buffers wire-format writer over an OutputStream, a consent map, an analytics session starter, a
 * byte buffer that is later hashed, loader and fetcher factories, a pool, and several callbacks.
 * Each constructor fixes the type and sets the target. Each method casts the target to the class
 * it needs, so calling a method whose cast does not match the target fails with
 * ClassCastException. A few methods, such as accept, buildLoader, provide and toString, branch on
 * the type. getInstance keeps one shared instance built from the context constructor.
 */
package app.wrap

import activityresult.ActivityResultLauncher
import analytics.ConsentStatus
import analytics.ConsentType
import analytics.MeasurementController
import analytics.MeasurementService2
import app.adapters.Executor2
import app.driver3.AppAliveTimeTracker
import app.driver3.OnlineStatePlugin
import app.init.Initializable
import app.util.AppUpdateModule
import app.util.UpdateRegistry
import app.work.DoubleCheck
import app.controllers.AvatarPresenter
import bankaccount.ActivityCallback
import bankaccount.ConfigurationAdapter
import bankaccount.ResultCallbackAdapter
import collect.ResultCallback
import common.Constants
import component.ComponentBuilder
import component.ProviderFactory
import configuration.Configuration2
import configuration.ConfigurationCallback
import constants.ConstantsHolder
import app.driver.services.CrashKeysRecorder
import cursor.CursorState
import data.PairFactory
import data.PairHolder
import encoding.EncodingOptions
import eventlistener.EventListener2
import events.EventSink
import app.inappmessage.modal.FactoryProvider
import fetcher.ContentFetcher
import fetcher.DataFetcher
import functions.Callback
import functions.Combiner
import handler.Handler2
import hashing.HashHolder
import holder.ComponentHolder
import listener.Listener
import loader.ConfigHolder
import loader.DataLoaderFactory
import loader.Loader
import loader.LoaderAdapter
import loader.LoaderRegistry
import loader.LoaderWrapper
import loader.ModelLoader
import loaders.ResourceLoader
import message.IncomingMessage
import nativeinit.NativeInitializer
import nativeresult.Result
import pool.PoolEntry
import provider.Provider2
import reactive.ResultMapper
import resolve.Resolver
import app.data.ConnectionType

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Process
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.n0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase
import com.lanviren.taxi.driver.widget.UserAvatarView
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.StripeEditText

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.Objects
import java.util.function.Function

import org.json.JSONException
import org.tensorflow.lite.TensorFlowLite

/**
 * The interface methods are dispatched on this one object, so the interface that a caller uses
 * decides which cast of target runs.
 */
class MultiTypeWrapper : SuccessContinuation<Any?, Any?>, ActivityCallback, Supplier2, Listener, Callback, Combiner, DataLoaderFactory, Loader, Resolver, Initializable, Handler2 {

    /**
     * Set once by a constructor and read by the methods that branch on the kind of target.
     */
    @JvmField
    val type: Int

    /**
     * Holds the object that each method casts to its own expected class; it stays null after the
     * flag-only constructor.
     */
    @JvmField
    var target: Any? = null

    // The flag only selects this overload; no target is set.
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Loads the store and reads the default account key; TextUtils.isEmpty is true for both null
     * and "", so either skips the lookup. Otherwise the stored options are read under a key built
     * from that account key and parsed.
     */
    constructor(context: Context) {
        type = 0
        val store = PreferenceStore.getInstance(context)
        target = store
        store.load()
        val accountKey = store.getString("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountKey)) {
            val options = store.getString(PreferenceStore.buildKey("googleSignInOptions", accountKey))
            if (options != null) {
                try {
                    GoogleSignInOptions.zab(options)
                } catch (e: JSONException) {
                    // Unreadable stored options are ignored.
                }
            }
        }
    }

    constructor(backUpTarget: StripeEditText) {
        type = 16
        target = backUpTarget
    }

    /**
     * The entries are copied into a fresh map, so later changes to the caller's map do not reach
     * this wrapper.
     */
    constructor(map: EnumMap<ConsentType, ConsentStatus>) {
        type = 19
        val copy = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
        target = copy
        copy.putAll(map)
    }

    /**
     * The value that s returns for this contract and callback adapter is kept as the target;
     * present later casts it to ActivityResultLauncher and launches it.
     */
    constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<Any?, Intent>, callback: ResultCallback) {
        type = 2
        val contract = FinancialConnectionsSheetForDataContract(intentBuilder)
        val activityResultLauncher = activity.s(ResultCallbackAdapter(callback, 0), contract)
        target = activityResultLauncher
    }

    constructor(colors: IntArray) {
        type = 27
        target = colors
    }

    /**
     * Chooses a default target by type: 19 gives an empty consent map, 24 an empty set for
     * isAllowedFormat, 25 a byte buffer for appendText, appendEncoded and digest, and 28 an empty
     * deque for recycle. Every other type gets a ConfigHolder, which buildLoader's type 12 branch
     * expects.
     */
    constructor(type: Int) {
        this.type = type
        target = when (type) {
            19 -> EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
            24 -> Collections.EMPTY_SET
            25 -> ByteArrayOutputStream()
            28 -> {
                // Reading the field makes sure Constants is initialized.
                Constants.characters
                ArrayDeque<PoolEntry>(0)
            }
            else -> ConfigHolder(7)
        }
    }

    @Throws(IOException::class)
    fun writeString(field: Int, value: String) {
        writeTag(field, 2)
        val bytes = value.toByteArray(Charsets.UTF_8)
        writeRawVarint32(bytes.size)
        (target as OutputStream).write(bytes)
    }

    // A tag is the field number followed by the three wire type bits.
    @Throws(IOException::class)
    fun writeTag(field: Int, wireType: Int) {
        // Field 1 with wire type 2 gives (1 shl 3) or 2 = 10, a single byte 0x0A. Field 16 with
        // wire type 0 gives 128, which takes two varint bytes, 0x80 0x01.
        writeRawVarint32((field shl 3) or wireType)
    }

    @Synchronized
    fun clearPreferences() {
        val store = target as PreferenceStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    fun checkForeground() {
        val service = target as MeasurementService2
        service.checkInitialized()
        val state = service.state()
        // A session is due only when the current session has expired. querySession is then set, so
        // a later onSessionResumed starts the session if the process is not in the foreground now.
        if (state.isSessionExpired(System.currentTimeMillis())) {
            service.state().querySession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // A session starts right away only when the process importance is foreground; for any
            // other importance only the flag stays set.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                service.logger().verbose.log("Detected application was in foreground")
                this.startSession(System.currentTimeMillis())
            }
        }
    }

    fun onSessionResumed(timeMs: Long) {
        val service = target as MeasurementService2
        service.checkInitialized()
        service.checkBackend()
        // Expiry is checked before transportFactory is updated to timeMs.
        if (service.state().isSessionExpired(timeMs)) {
            service.state().querySession.set(true)
            (service.services as MeasurementController).sessionTracker().onNewSession()
        }
        service.state().transportFactory.set(timeMs)
        // A session starts whenever the flag is set, whether it was set just now or earlier by
        // checkForeground.
        if (service.state().querySession.get()) this.startSession(timeMs)
    }

    // Maps a numeric consent source code to its status.
    fun setConsentFromCode(consentType: ConsentType, code: Int) {
        // Codes other than the five listed, such as 10, map to UNSET; both -20 and 0 give API.
        val consentStatus = when (code) {
            -30 -> ConsentStatus.TCF
            -20 -> ConsentStatus.API
            -10 -> ConsentStatus.MANIFEST
            0 -> ConsentStatus.API
            30 -> ConsentStatus.INITIALIZATION
            else -> ConsentStatus.UNSET
        }
        (target as EnumMap<ConsentType, ConsentStatus>)[consentType] = consentStatus
    }

    fun putConsent(consentType: ConsentType, status: ConsentStatus) {
        (target as EnumMap<ConsentType, ConsentStatus>)[consentType] = status
    }

    fun isFirstLaunch(): Boolean {
        // Returns true only when appId is empty and the logger is loggable at level 3; in every
        // other case it returns false.
        val controller = target as MeasurementController
        if (TextUtils.isEmpty(controller.appId)) {
            val logger = controller.logger
            MeasurementController.ensureInitialized(logger)
            if (logger.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    fun startSession(timeMs: Long) {
        val service = target as MeasurementService2
        service.checkInitialized()
        val controller = service.services as MeasurementController
        // Nothing is logged or stored when the controller is disabled, and querySession then keeps
        // its value.
        if (controller.isEnabled()) {
            service.state().transportFactory.set(timeMs)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            service.logger().verbose.log(elapsedRealtime, "Session started, time")
            // The session id is whole seconds: a timeMs of 5,000 gives 5, and 5,999 also gives 5.
            val id = timeMs / 1000L
            service.analytics().logEvent(timeMs, id, "auto", "_sid")
            service.state().inAppMarketing.set(id)
            // Clearing the flag stops onSessionResumed from starting another session until expiry
            // sets it again.
            service.state().querySession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", id)
            service.analytics().logBundle(timeMs, bundle, "auto", "_s")
            // The extra _ssr event is logged only when the stored value is non-empty.
            val previousValue = service.state().getAppLaunchActivity.get()
            if (!TextUtils.isEmpty(previousValue)) {
                val extra = Bundle()
                extra.putString("_ffr", previousValue)
                service.analytics().logBundle(timeMs, extra, "auto", "_ssr")
            }
        }
    }

    // Writes the text form of the value, or a single zero byte for null.
    fun appendText(value: Any?) {
        // This uses the platform default charset, while writeString fixes UTF-8. A value whose
        // text is empty writes no bytes, while null writes the single zero byte.
        val bytes = value?.toString()?.toByteArray(Charset.defaultCharset())
        val stream = target as ByteArrayOutputStream
        try {
            if (bytes != null) {
                stream.write(bytes)
                return
            }
            stream.write(0)
        } catch (e: IOException) {
            // ByteArrayOutputStream takes the IOException signature from OutputStream; any such
            // exception is rethrown unchecked.
            throw RuntimeException(e)
        }
    }

    override fun accept(value: Any?) {
        when (type) {
            // For type 8 the status is recorded as a custom key: OFFLINE gives "offline" and every
            // other status gives "online". The analytics recorder may be null, and then nothing is
            // recorded.
            8 -> {
                val status = value as ConnectionType
                val recorder = (target as AppAliveTimeTracker).analytics
                recorder?.setCustomKey("DRIVER_STATUS", if (status == ConnectionType.OFFLINE) "offline" else "online")
            }
            else -> {
                // Other types expect a Pair of Boolean and ConnectionType. When the Boolean is
                // true, the stored value is "true" or "false" depending on whether the status is
                // in busyStates; when it is false, nothing is written.
                val (first, second) = value as Pair<*, *>
                val enabled = first as Boolean
                val status = second as ConnectionType
                if (enabled) {
                    val store = target as OnlineStatePlugin
                    val online = OnlineStatePlugin.busyStates.contains(status).toString()
                    store.dataStore.put("DRIVER_LAST_STATUS_IS_ONLINE_KEY", online)
                }
            }
        }
    }

    override fun apply(value: Any?): Any {
        // The single value is wrapped in a one-element array for the zipper; a null result throws
        // NullPointerException with the message below.
        val result = ((target as ResultMapper).zipper as Combiner).apply(arrayOf<Any?>(value))
        Objects.requireNonNull(result, "The zipper returned a null value")
        return result
    }

    override fun onError() {
        // The target must be both an AvatarPresenter and a UserAvatarView. Loading is finished and
        // the flag cleared before the placeholder is shown.
        val presenter = target as AvatarPresenter
        AvatarPresenter.finishLoading(presenter)
        presenter.loading = false
        (presenter as UserAvatarView).showPlaceholder()
    }

    override fun get(): Any {
        // Each call builds a new PairFactory from the holder's current cursor state and executor.
        val holder = target as PairHolder
        return PairFactory(holder.cursorState as CursorState, holder.executor as Executor2)
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        // Only result code 2 is forwarded; every other code is ignored. getString returns null
        // when "events" is absent.
        if (resultCode == 2) {
            val events = resultData.getString("events")
            (target as EventSink).onEvents(events)
        }
    }

    // Writes the encoded value, or a single zero byte for null.
    fun appendEncoded(value: Any?, encoder: Function<Any, Any?>) {
        // The encoder is not called for a null value, and an encoder that returns null also
        // produces the single zero byte.
        val bytes = if (value != null) encoder.apply(value) as ByteArray? else null
        val stream = target as ByteArrayOutputStream
        try {
            if (bytes != null) {
                stream.write(bytes)
                return
            }
            stream.write(0)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun present(configuration: Configuration2, callback: ConfigurationCallback?) {
        // The target must be the launcher set by the bank-account constructor; any other target
        // fails the cast.
        val input = ConfigurationAdapter(configuration, callback)
        @Suppress("UNCHECKED_CAST")
        (target as ActivityResultLauncher<Any>).launch(input)
    }

    /**
     * Builds a new component and wires its providers.
     */
    fun createComponent(): ComponentHolder {
        // A null target throws IllegalStateException naming the builder class; a non-null target
        // of another class fails the cast instead.
        val builder = target as ComponentBuilder?
            ?: throw IllegalStateException(ComponentBuilder::class.java.canonicalName + " must be set")
        val component = ComponentHolder()
        // The root and scoped providers are wrapped in DoubleCheck, while the direct provider is
        // not. All four services below share these three providers and differ only in their last
        // argument.
        component.rootProvider = DoubleCheck.provider(ProviderFactory(builder, 0))
        component.scopedProvider = DoubleCheck.provider(ProviderFactory(builder, 2))
        component.directProvider = ProviderFactory(builder, 1)
        component.firstService = DoubleCheck.provider(
            FactoryProvider(component.rootProvider as Provider2, component.scopedProvider as Provider2, component.directProvider as ProviderFactory, 2))
        component.secondService = DoubleCheck.provider(
            FactoryProvider(component.rootProvider as Provider2, component.scopedProvider as Provider2, component.directProvider as ProviderFactory, 3))
        component.thirdService = DoubleCheck.provider(
            FactoryProvider(component.rootProvider as Provider2, component.scopedProvider as Provider2, component.directProvider as ProviderFactory, 0))
        component.fourthService = DoubleCheck.provider(
            FactoryProvider(component.rootProvider as Provider2, component.scopedProvider as Provider2, component.directProvider as ProviderFactory, 1))
        return component
    }

    /**
     * The target must be a ContentResolver; each call builds a new fetcher for the given uri.
     */
    override fun buildFetcher(uri: Uri): DataFetcher = ContentFetcher(target as ContentResolver, uri, 0)

    fun digest(): ByteArray {
        // The buffer is not reset, so every byte written since construction is hashed, and a
        // second call after more appends covers the earlier bytes as well.
        val bytes = (target as ByteArrayOutputStream).toByteArray()
        // Reading the field makes sure ConstantsHolder is initialized.
        ConstantsHolder.INSTANCE
        return (HashHolder(28).value as MessageDigest).digest(bytes)
    }

    /**
     * Positions are 1-based: position 1 reads colors[0], and position 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getValueAt(position: Int): Int = (target as IntArray)[position - 1]

    /**
     * Type 12 wraps the ConfigHolder target, and type 13 pairs the Resources target with a
     * Uri-to-InputStream loader from the registry. Every other type adapts this object itself.
     */
    override fun buildLoader(registry: LoaderRegistry): ModelLoader = when (type) {
        12 -> LoaderWrapper(target as ConfigHolder, 1)
        13 -> {
            val uriLoader = registry.build(Uri::class.java, InputStream::class.java)
            ResourceLoader(target as Resources, uriLoader)
        }
        else -> LoaderAdapter(this)
    }

    fun isAllowedFormat(options: EncodingOptions): Boolean {
        // A null expected content type allows any format, and an empty set also passes.
        val names = options.expectedContentType ?: return true
        for (name in names as Set<String>) {
            // Each name must be "b64" or be in the target set. With the empty default set of type
            // 24, {"b64"} passes and {"b64", "hex"} fails on "hex".
            if (Collections.singleton("b64").contains(name) || Collections.unmodifiableSet(target as Set<String>).contains(name)) {
                continue
            }
            return false
        }
        return true
    }

    fun deleteLastCharacter() {
        val editText = target as StripeEditText
        val text = editText.text?.toString() ?: ""
        // "ab" becomes "a", but a text of one character is left as it is. Focus and the caret at
        // the end are applied in both cases.
        if (text.length > 1) {
            editText.setText(text.substring(0, text.length - 1))
        }
        editText.requestFocus()
        editText.setSelection(editText.length())
    }

    /**
     * Registers a {@link EventListener2} callback.
     *
     * @param listener A {@link EventListener2} callback.
     */
    fun registerListener(listener: EventListener2) {
        val measurement = target as j0_2
        // Under the lock of e, the pairs are scanned; a listener already present as a first
        // element is logged and the method returns without adding it. Otherwise a new i0_2 is
        // paired with the listener, added, and becomes the value of the block.
        val wrapper = synchronized(measurement.e) {
            for (i in 0 until measurement.e.size) {
                if (listener == (measurement.e[i] as android.util.Pair<*, *>).first) {
                    Log.w(measurement.a, "OnEventListener already registered.")
                    return
                }
            }
            val created = i0_2(listener)
            measurement.e.add(android.util.Pair(listener, created))
            created
        }
        // When h is non-null, registration is tried on the calling thread first. Any of the
        // exceptions listed only logs a warning and falls through to the call below.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: RemoteException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // Reached when h is null or the direct attempt threw one of the caught exceptions.
        measurement.e(n0_2(measurement, wrapper, 2))
    }

    @Synchronized
    fun recycle(entry: PoolEntry) {
        // Clearing key and value before pooling keeps recycled entries from holding old
        // references. The method is synchronized because ArrayDeque is not thread-safe.
        entry.key = null
        entry.value = null
        (target as ArrayDeque<PoolEntry>).offer(entry)
    }

    override fun onSuccess() {
        // Unlike onError, this only finishes loading; it neither clears the flag nor shows the
        // placeholder.
        AvatarPresenter.finishLoading(target as AvatarPresenter)
    }

    @Throws(IOException::class)
    fun writeBool(field: Int, value: Boolean) {
        // A boolean is a varint of 1 or 0, so it always takes one byte after the tag.
        writeTag(field, 0)
        writeRawByte(if (value) 1 else 0)
    }

    @Throws(IOException::class)
    fun writeBytes(field: Int, value: ByteArray) {
        // Same layout as writeString, but the length is the array size and the bytes are written
        // unchanged.
        writeTag(field, 2)
        writeRawVarint32(value.size)
        (target as OutputStream).write(value)
    }

    @Throws(IOException::class)
    fun writeDouble(field: Int, value: Double) {
        writeTag(field, 1)
        // Fixed 64-bit field, written lowest byte first. For example, 1.0 has bits
        // 0x3FF0000000000000, so the output is 00 00 00 00 00 00 F0 3F.
        val bits = value.toBits()
        writeRawByte(bits.toInt() and 0xFF)
        writeRawByte((bits shr 8).toInt() and 0xFF)
        writeRawByte((bits shr 16).toInt() and 0xFF)
        writeRawByte((bits shr 24).toInt() and 0xFF)
        writeRawByte((bits shr 32).toInt() and 0xFF)
        writeRawByte((bits shr 40).toInt() and 0xFF)
        writeRawByte((bits shr 48).toInt() and 0xFF)
        writeRawByte((bits shr 56).toInt() and 0xFF)
    }

    // Negative values are written as 64-bit varints.
    @Throws(IOException::class)
    fun writeInt32(field: Int, value: Int) {
        writeTag(field, 0)
        // -1 is sign-extended to 64 bits and becomes ten bytes: nine 0xFF bytes followed by 0x01.
        if (value >= 0) {
            writeRawVarint32(value)
            return
        }
        writeRawVarint64(value.toLong())
    }

    @Throws(IOException::class)
    fun writeFloat(field: Int, value: Float) {
        writeTag(field, 5)
        // Fixed 32-bit field, lowest byte first. For example, 1.0f has bits 0x3F800000, so the
        // output is 00 00 80 3F.
        val bits = value.toBits()
        writeRawByte(bits and 0xFF)
        writeRawByte((bits shr 8) and 0xFF)
        writeRawByte((bits shr 16) and 0xFF)
        writeRawByte((bits shr 24) and 0xFF)
    }

    override fun then(result: Any?): Task<Any?> {
        val initResult = result as Result
        val initializer: TfLiteJavaInitializerBase = target as NativeInitializer
        try {
            // TensorFlowLite.init runs before the native initializer. A missing native method
            // becomes a failed task rather than a thrown error; other throwables still propagate.
            TensorFlowLite.init()
            initializer.initializeNative(initResult.handle)
        } catch (e: UnsatisfiedLinkError) {
            return Tasks.forException(Exception("Native initialization method not found", e))
        }
        return Tasks.forResult(null)
    }

    override fun toString(): String {
        when (type) {
            19 -> {
                // For type 19 the result is "1" followed by the code of each consent type's
                // status, in enum declaration order; a type with no entry uses the code of UNSET.
                val builder = StringBuilder("1")
                for (consentType in ConsentType.values()) {
                    var status = (target as EnumMap<ConsentType, ConsentStatus>)[consentType]
                    if (status == null) {
                        status = ConsentStatus.UNSET
                    }
                    builder.append(status.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    @Throws(IOException::class)
    fun writeUInt32(field: Int, value: Int) {
        writeTag(field, 0)
        if (value >= 0) {
            writeRawVarint32(value)
            return
        }
        writeRawVarint64(value.toLong())
    }

    @Throws(IOException::class)
    fun writeInt64(field: Int, value: Long) {
        writeTag(field, 0)
        // Always a 64-bit varint, so any negative value takes ten bytes.
        writeRawVarint64(value)
    }

    // A null message is written as a group holding only field 1 set to 1.
    @Throws(IOException::class)
    fun writeMessage(field: Int, repeated: Boolean, messageType: Class<*>, value: IncomingMessage?) {
        // The field is framed as a group: wire type 3 opens it and wire type 4 closes it, both
        // with the same field number. writeTo receives this writer, so nested fields go to the
        // same stream.
        writeTag(field, 3)
        if (value == null) {
            writeUInt32(1, 1)
        } else {
            value.writeTo(this, repeated, messageType)
        }
        writeTag(field, 4)
    }

    @Throws(IOException::class)
    fun writeRawByte(value: Int) {
        (target as OutputStream).write(value.toByte().toInt())
    }

    // Seven bits per byte, high bit set while more bytes follow.
    @Throws(IOException::class)
    fun writeRawVarint32(value: Int) {
        var remaining = value
        // ushr shifts in zeros, so the loop ends even for negative input. For example, 300 writes
        // 0xAC (44 or 0x80) and then 0x02.
        while ((remaining and 0x7F.inv()) != 0) {
            writeRawByte((remaining and 0x7F) or 0x80)
            remaining = remaining ushr 7
        }
        writeRawByte(remaining)
    }

    @Throws(IOException::class)
    fun writeRawVarint64(value: Long) {
        var remaining = value
        // Each step consumes 7 bits, so a 64-bit value takes at most ten bytes.
        while ((remaining and 0x7FL.inv()) != 0L) {
            writeRawByte((remaining.toInt() and 0x7F) or 0x80)
            remaining = remaining ushr 7
        }
        writeRawByte(remaining.toInt())
    }

    override fun provide(): Any? {
        when (type) {
            // For type 5 the target is another wrapper whose target is the AppUpdateModule, and a
            // new UpdateRegistry is returned.
            5 -> {
                val context = ((target as MultiTypeWrapper).target as AppUpdateModule).context
                ("UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ").plus("AppUpdateListenerRegistry")
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val registry = UpdateRegistry()
                HashSet<Any>()
                context.applicationContext
                return registry
            }
            else -> return (target as AppUpdateModule).context
        }
    }

    companion object {
        @JvmField
        var instance: MultiTypeWrapper? = null

        @JvmStatic
        fun getInstance(context: Context): MultiTypeWrapper {
            // The instance is created once under the class lock. The application context is passed
            // in, so the shared wrapper holds that context rather than the caller's.
            synchronized(MultiTypeWrapper::class.java) {
                val applicationContext = context.applicationContext
                var current = instance
                if (current == null) {
                    current = MultiTypeWrapper(applicationContext)
                    instance = current
                }
                return current
            }
        }
    }
}
