package app.bridge

import validation.Validator
import fetch.AssetFetcher
import fetch.DataFetcher
import fetch.UriFetcher
import errors.LogEntry
import text.ViewRef
import app.map.ItemContainer
import app.map.AnimatedMarkerItem
import maps.BinderProxy
import maps.CoroutineSuspendUtil
import maps.CircleDelegate
import events.Event
import loaders.Loader
import loaders.LoaderAdapter
import loaders.Loader2
import loaders.ResourceLoader
import loaders.DelayTimer
import loaders.ModelLoader
import loaders.DataLoaderFactory
import loaders.LoaderRegistry
import shapes.Circle
import shapes.CircleOptions
import analytics.Analytics
import messaging.AnalyticsSubscriber
import measurement.MeasurementService
import measurement.EventSink
import measurement.EventLogger
import measurement.MeasurementController
import measurement.EventTask
import encoding.Encoder
import encoding.LoadOptions
import app.pipeline.RemoteConfig
import app.data.ConnectionType
import app.driver3.AppAliveTimeTracker
import app.driver3.Filter
import app.state.ArrayPool
import app.telemetry.ByteUtils
import app.telemetry.ActivityLifecycle
import app.wrap.MultiTypeWrapper
import app.wrapper.TypedWrapper
import app.rx.bridge.SingletonHolder
import app.coroutines4.CancellableContinuation
import app.driver.services.ResultListener
import reactive.Sink
import app.callbacks.Callback
import results.Result
import crypto.CryptoException
import numbers.OverflowException
import checks.Preconditions
import app.config.AnalyticsConfig
import listeners.Listeners
import startup.NativeInitializer
import orders.OrderSource
import parcels.ParcelUtils
import parcels.Constants
import parcels.CircleDelegateInterface
import parcels.CircleDelegateProxy
import emitters.EventSink as GhEventSink
import bubble.BubbleEvent
import bubble.BubbleConfig
import messages.Message
import http.UrlLoader

import android.app.Service
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.HashSet
import java.util.Optional

import javax.crypto.spec.SecretKeySpec

/**
 * Holds one target object whose type depends on kind, and each method casts target to the type its
 * constructor stored there. So every method only works on a wrapper built for the matching kind,
 * and any other kind fails with a ClassCastException.
 */
class MultiWrapper(@JvmField var target:Any?, val kind:Int)

    : OnFailureListener, ResultListener, Callback, OnCompleteListener<Any?>, DataLoaderFactory,
    Loader2, Encoder, Loader,
    Sink, EventSink
{

    // Creates a circle on the container's map, stores it as target with kind 11 and adds
    // parentItem to the container's items. If the map call throws, this constructor exits before
    // parentItem is added.
    constructor(
        container: ItemContainer,
        parentItem: AnimatedMarkerItem,
        visible: Boolean,
        latLng: LatLng,
        radius: Float,
        fillColor: Int,
        strokeColor: Int
    ) : this(null, 11) {
        var circleDelegate: CircleDelegateInterface? = null
        // Every option field is first set to a baseline value. The caller's center, radius, colors
        // and visibility then overwrite a, b, e, d and i, and c is set to 1.0f.
        val options = CircleOptions()
        options.a = null
        options.b = 0.0
        options.c = 10.0f
        options.d = -16777216
        options.e = 0
        options.f = 0.0f
        options.i = true
        options.v = false
        options.w = null
        options.i = visible
        Preconditions.j(latLng, "center must not be null.")
        options.a = latLng
        // The radius arrives as a Float and is widened to Double for options.b.
        options.b = radius.toDouble()
        options.e = fillColor
        options.d = strokeColor
        options.c = 1.0f
        val map = container.map
        val circle: Circle
        try {
            // The map's delegate must be a CircleDelegate. The options go into a fresh parcel that
            // is sent as a single transaction, and the circle's binder is read back from the
            // reply.
            val mapDelegate = map.delegate as CircleDelegate
            val parcel = mapDelegate.newParcel()
            ParcelUtils.writeParcelable(parcel, options)
            // transaction 35 adds the circle and replies with its delegate binder
            val reply = mapDelegate.transact(parcel, 35)
            val binder = reply.readStrongBinder()
            val marker = Constants.marker
            // When the reply carries no binder, circleDelegate stays null and the Circle is built
            // without a delegate.
            if (binder != null) {
                // An in-process implementation of the interface is used directly. Otherwise the
                // binder is wrapped in a proxy that uses the same descriptor.
                val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                circleDelegate = if (localInterface is CircleDelegateInterface) localInterface
                    else CircleDelegateProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 6)
            }
            // The reply is recycled only after the binder has been read from it.
            reply.recycle()
            circle = Circle(circleDelegate)
        } catch (e2: RemoteException) {
            // A RemoteException is rethrown inside a LogEntry, so target stays null and parentItem
            // is not added to the container.
            throw LogEntry(e2, 2)
        }
        container.items.add(parentItem)
        this.target = circle
    }

    // Stores the given validator as target under kind 2.
    constructor(validator1:Validator) : this(null, 2) {
        val validator2 = Validator.DEFAULT
        this.target = validator1
    }

    // Only kinds 16, 21, 27 and 28 receive a target; any other value leaves target null. Kind 21
    // nests a kind-16 wrapper, so its target's target is a DelayTimer(500L).
    constructor(i1: Int) : this(null, i1) {

        when (i1) {
            16 ->  target = DelayTimer(500L)
            21 ->  target = MultiWrapper(16)
            27 ->  target = TypedWrapper(26)
            28 -> {
            try {
                // A missing SHA-256 implementation is rethrown as a LogEntry carrying that message
                // and an empty argument array.
                target = MessageDigest.getInstance("SHA-256")
            } catch (e1: NoSuchAlgorithmException) {
                val os = arrayOf<Any>()
                throw LogEntry(e1, "Not supported algorithm SHA-256", os)
            }
          }
        }
    }

    // Stores config as target with kind 29. It then removes the ANALYTICS_INFO_UPDATED_TAG entry
    // from the store and, if a listener is registered under that tag, emits an empty Optional to
    // it.
    constructor(config: AnalyticsConfig) : this(config, 29) {
        val component = config.analytics
        component.store.remove("ANALYTICS_INFO_UPDATED_TAG")
        val listener = component.listeners.get("ANALYTICS_INFO_UPDATED_TAG") as Listeners?
        if (listener != null) {
            listener.emit(Optional.ofNullable<Any>(null))
        }
    }

    // The TextView is stored wrapped in a ViewRef under kind 4.
    constructor(view: TextView) : this(ViewRef(view), 4)

    // Target must be an AnalyticsSubscriber. The sink is wrapped in a kind-15 MultiTypeWrapper,
    // registered on the connector under "fiam", and the returned handle is kept on the subscriber.
    override fun subscribe(sink: GhEventSink) {
        ActivityLifecycle.logDebug("Subscribing to analytics events.")
        val subscriber = this.target as AnalyticsSubscriber
        val connector = subscriber.connector
        val inner = MultiTypeWrapper(15, false)
        inner.target = sink

        val handle = connector.register("fiam", inner)
        subscriber.handle = handle

    }
    // Branches on kind. Kind 7 treats the value as an Event and updates the time tracker, kind 8
    // treats it as a Message and logs an order-accepted analytics event, and any other kind treats
    // it as a ConnectionType.
    override fun accept(a1:Any?) {

        when (this.kind) {
            7 -> {
                val event = a1 as Event

                val appAliveTimeTracker = this.target as AppAliveTimeTracker
                // The current time is recorded as the last location time before the tracker is
                // asked to report.
                appAliveTimeTracker.lastLocationTime = System.currentTimeMillis()
                appAliveTimeTracker.reportTimeWithoutLocations()

                return
            }
            8 -> {
                val order = a1 as Message
                val bubbleMode = BubbleConfig.mode
                Analytics.log("Bubble_AcceptOrder", BubbleEvent(this.target as OrderSource?, 1))
                return
            }
            else -> {
                val connectionType = a1 as ConnectionType
                val filter = this.target as Filter
                // The filter is enabled exactly when the connection type is in ENABLED_TYPES, and
                // it is refreshed in both cases. A type absent from the set therefore disables it.
                filter.enabled = Filter.ENABLED_TYPES.contains(connectionType)
                filter.refresh()

            }
        }

    }

    // Whatever the exception is, the initializer's key is removed from Registry.pending.
    override fun onFailure(e: Exception) {
        val pending = Registry.pending
        pending.remove((this.target as NativeInitializer).key)
    }

    // Resumes the coroutine from the task. An exception takes precedence over cancellation, and
    // only a task that has neither resumes with its result.
    override fun onComplete(task: Task<Any?>) {
        val continuation = this.target as CancellableContinuation<Any?>

        task.exception?.let {
            // failure
            val resultCompanion = Result.b
            continuation.resumeWith(CoroutineSuspendUtil.createFailure(it))
            return
        }
        if (task.isCanceled) {
            // A cancelled task with no exception goes to continuation.n with null instead of
            // resumeWith.
            continuation.n(null)
            return
        }
        // success
        val resultCompanion = Result.b
        val result = task.result
        continuation.resumeWith(result)

    }

    // The contents of the set are not read. The flag is set to "false" and the shared singleton is
    // emitted to the updates stream.
    override fun onConfigFetched(set:HashSet<*> ) {

        val remoteConfig = this.target as RemoteConfig


        remoteConfig.settings.put("remoteConfigNeedFetch", "false")

        val instance = SingletonHolder.INSTANCE
        remoteConfig.updates.emit(instance)
    }

    override fun onError( e: Exception) {
    }

    // Builds an AES key from the secret key and the concatenated extra arrays by hashing round by
    // round. For SHA-256 the digest is 32 bytes, or 256 bits, so (256+255)/256 gives 1 round and
    // 32 bytes that are used as they are. A 20-byte digest would need (160+255)/160, which is 2
    // rounds, and its 40 bytes would be cut to 32.
    @Throws(CryptoException::class)
    fun deriveKey(

        secretKeySpec: SecretKeySpec,
        other1: ByteArray?,
        other2: ByteArray?,
        other3: ByteArray?,
        other4: ByteArray?,
        other5: ByteArray?

    ): SecretKeySpec {

        val data = ByteUtils.concat(other1, other2, other3, other4, other5)
        val arrayOutputStream = ByteArrayOutputStream()
        // Target must be a TypedWrapper whose wrapped value, if non-null, is the Provider to use.
        // A null value falls back to the default provider lookup.
        val localMd = (this.target as TypedWrapper).wrapped as Provider?
        val instance: MessageDigest = try {
            if (localMd != null) {
                MessageDigest.getInstance("SHA-256", localMd)
            } else {
                MessageDigest.getInstance("SHA-256")
            }
        } catch (e: NoSuchAlgorithmException ) {
            throw CryptoException("Couldn't get message digest for KDF: ${e.message}", e)
        }
        var round = 1

        // repeat until the derived key covers 256 bits
        while (true) {
            // The bit count is computed as a Long and compared after conversion to Int. A count
            // that does not fit therefore throws OverflowException instead of wrapping around.
            val digestBitsLong = instance.digestLength * 8L
            val digestBits = digestBitsLong.toInt()
            if (digestBits.toLong() != digestBitsLong) {
                throw OverflowException("Integer overflow")
            }
            // This is the ceiling of 256 divided by the digest bits, so the loop stops once enough
            // digests exist to cover 256 bits.
            if (round > (digestBits + 255) / digestBits) {
                break
            }
            // Each round hashes the encoded counter, then the key bytes, then the data when
            // present. digest() resets the instance, so every round starts from an empty state.
            instance.update(ActivityLifecycle.toBytes(round))
            instance.update(secretKeySpec.encoded)
            if (data != null) {
                instance.update(data)
            }

            // write digest to keyMaterial bytearray
            try {
                arrayOutputStream.write(instance.digest())
            } catch (e: IOException) {
                throw CryptoException("Couldn't write derived key: ${e.message}", e)
            }

            round++
        }
        val keyMaterial = arrayOutputStream.toByteArray()
        // Material of exactly 32 bytes is used directly; longer material keeps only its first 32
        // bytes.
        return if (keyMaterial.size == 32) {
            SecretKeySpec(keyMaterial, "AES")
        } else {
            SecretKeySpec(ByteUtils.copyRange(0, 32, keyMaterial), "AES")
        }
    }

    // TextUtils.isEmpty is true for both null and "", and in that case only a warning naming the
    // event s2 is logged, and only when a controller exists. A non-empty s1 posts an EventTask
    // built from this wrapper.
    override fun logEvent(s1:String?, s2:String, b:Bundle?) {

        if (TextUtils.isEmpty(s1)) {

            val service = this.target as MeasurementService
            val controller = service.controller
            if (controller != null) {
                val logger = controller.eventLogger
                MeasurementController.checkInitialized(logger)
                logger.warn.log(s2, "AppId not known when logging event")
            }
        } else {
            (this.target as MeasurementService).zzl().post(EventTask(this, s1, s2, b))
        }
    }

    // Copies the input stream into the file through a 65536-byte buffer borrowed from the
    // ArrayPool. It returns true only when the whole copy and the close finish without an
    // IOException.
    override fun encodeToFile(data:Any?, file: File, options:LoadOptions): Boolean {

        val localInput = data as InputStream
        val localArrayPool = this.target as ArrayPool
        val localByteArray = localArrayPool.d(ByteArray::class.java, 65536) as ByteArray
        var localOutput: OutputStream? = null
        var flag = false
        try {
            localOutput = FileOutputStream(file)
            while (true) {
                val localLength = localInput.read(localByteArray)
                // The write clause always evaluates to true, so the loop stops only when read
                // returns -1 at the end of the stream.
                if (localLength == -1 || !localOutput.write(localByteArray, 0, localLength.toInt()).let { true }) {
                    break
                }
            }
            localOutput.close()
            flag = true
        } catch (localIOException: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", localIOException)
            }
        } finally {
            try {
                // Any IOException from this close is ignored, so the buffer is still handed back
                // to the pool on the next line.
                localOutput?.close()
            } catch (localIOException: IOException) {
            }
            localArrayPool.h(localByteArray)
        }
        return flag
    }

    // Target must be the ContentResolver the UriFetcher reads through.
    override fun fromUri(ue:Uri): DataFetcher {

        return UriFetcher(
            1,
            ue,
            this.target as ContentResolver
        )
    }
    override fun fromAsset(am:AssetManager, file:String): DataFetcher {
        return AssetFetcher(am, file, 1)
    }

    // Kind 15 gives a ResourceLoader over the AssetManager target with this wrapper as its
    // factory. Kind 17 gives one over Resources together with the registry's
    // Uri-to-ParcelFileDescriptor loader. Kind 19 gives a LoaderAdapter, and any other kind
    // requires target to be another MultiWrapper for UrlLoader.
    override fun createFactory(v: LoaderRegistry): ModelLoader<*, *> {

        when (this.kind) {
            15 -> return ResourceLoader(0, this.target as AssetManager, this)
        }
        when (this.kind) {
            17 -> return ResourceLoader(
                this.target as Resources,
                v.build(Uri::class.java, ParcelFileDescriptor::class.java)
            )
        }
        when (this.kind) {
            19 -> {

                return LoaderAdapter<Any>(this)
            }
        }
        return UrlLoader(this.target as MultiWrapper)
    }

    companion object {

        /**
         * Returns a new byte array containing the given [value] prepended by its length.
         */
        @JvmStatic
        fun prefixLength(value: ByteArray?): ByteArray {
            val v: ByteArray = value ?: ByteArray(0) // allow `null` to be treated as an empty array
            val lengthBytes = ActivityLifecycle.toBytes(v.size) // encode the length
            return ByteUtils.concat(lengthBytes, v) // prepend length
        }
    }
    // --------
    fun clear() {
        // Sends transaction 2 with a single 0 int through the BinderProxy target. A
        // RemoteException is rethrown as a LogEntry, and the three methods below follow the same
        // pattern with codes 18, 7 and 4.
        try {
            val proxy = this.target as BinderProxy
            val parcel = proxy.newParcel()
            val marker = ParcelUtils.marker
            parcel.writeInt(0)
            proxy.transactVoid(parcel, 2)
        } catch (e1: RemoteException) {
            throw LogEntry(e1, (2))
        }
    }

    fun reset() {
        try {
            val proxy = this.target as BinderProxy
            val parcel = proxy.newParcel()
            val marker = ParcelUtils.marker
            parcel.writeInt(0)
            proxy.transactVoid(parcel, 18)
        } catch (e1: RemoteException) {
            throw LogEntry(e1, (2))
        }
    }

    fun setClickable(z: Boolean) {
        try {
            val proxy = this.target as BinderProxy
            val parcel = proxy.newParcel()
            val marker = ParcelUtils.marker
            // The boolean is written as 1 for true and 0 for false.
            parcel.writeInt((if (z) 1 else 0))
            proxy.transactVoid(parcel, 7)
        } catch (e1: RemoteException) {
            throw LogEntry(e1, (2))
        }
    }

    fun setTrafficEnabled(z: Boolean) {
        try {
            val proxy = this.target as BinderProxy
            val parcel = proxy.newParcel()
            val marker = ParcelUtils.marker
            parcel.writeInt((if (z) 1 else 0))
            proxy.transactVoid(parcel, 4)
        } catch (e1: RemoteException) {
            throw LogEntry(e1, (2))
        }
    }

    fun getAppMeasurement():EventLogger {
        // Target must be the Service; the controller is fetched with both other arguments null,
        // and the logger is checked for initialization before it is returned.
        val controller =  MeasurementController.getInstance(this.target as Service, null, null)
        val logger:EventLogger = controller.eventLogger
        MeasurementController.checkInitialized(logger)
        return logger
    }

}
