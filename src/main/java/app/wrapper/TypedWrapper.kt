/*
 * A single class acts as one of many unrelated callbacks, factories and adapters, chosen by the
 * integer kind and by the object held in wrapped. Depending on that choice, it forwards reactive
 * callbacks to a held observer, resumes a coroutine when a task finishes, converts map points
 * through a remote binder, parses account-range JSON, reacts to system configuration changes for a
 * client manager, or logs and stores parameters through a held service. Each method casts wrapped
 * to the type it needs, so it only works on an instance built with the matching constructor;
 * otherwise the cast throws ClassCastException. Among the methods, only accept and k read kind. A
 * volatile companion field holds a shared instance.
 */
package app.wrapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.widget.EditText
import client.ClientManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import driver.DriverSelectionScreen
import driver.DriverStatusChannel
import events.TimeChangedEvent
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedList
import java.util.Optional
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.functions.Function1
import legacy.LegacyImpl
import observers.ObserverRegistry
import observers.RegistryObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platform.SystemChange
import sdk28.Api28Impl

@Suppress("UNCHECKED_CAST")
class TypedWrapper : Af.p_2, qh.h_2<Any?>, Y2.a_2<Any>, E5.c_2, th.f_2<Any?>, H2.q_2<Uri, Any>,
  H2.a_2<Any>, H2.A_2<Any>, OnCompleteListener<Any?>, K4.O1_2, K4.V_2, sf.a_2<rf.h_2> {

  // Selects which of the behaviours below this instance provides.
  val kind: Int
  /**
   * The object every method delegates to, set by the constructor; being a public var, callers may
   * also replace it.
   */
  var wrapped: Any? = null

  /**
   * The flag is not stored, and wrapped stays null.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  constructor(wrapped: Any?, kind: Int) {
    this.kind = kind
    this.wrapped = wrapped
  }

  constructor(bin: lf.a_2) {
    this.kind = 29
    this.wrapped = bin
  }

  constructor(context: Context) {
    this.kind = 12
    this.wrapped = A1.p_2(false, context)
  }

  /**
   * The launcher registered on the activity, using the instant-debits contract and a result
   * callback built from callback, becomes wrapped.
   */
  constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<Any?, Any?>, callback: Ig.c0_2) {
    this.kind = 1
    val contract = FinancialConnectionsSheetForInstantDebitsContract(intentBuilder)
    val activityResultLauncher = activity.s(Af.k(callback, 0), contract)
    this.wrapped = activityResultLauncher
  }

  /**
   * Kinds 11, 26 and 28 get dedicated initial values; any other kind starts with an empty HashSet.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      // API level 28 and above gets Api28Impl, older devices get LegacyImpl, both with the same
      // argument 5.
      11 -> this.wrapped = if (Build.VERSION.SDK_INT >= 28) Api28Impl(5) else LegacyImpl(5)
      26 -> this.wrapped = null
      28 -> this.wrapped = AtomicLong()
      else -> this.wrapped = HashSet<Any?>()
    }
  }

  constructor(editText: EditText) {
    this.kind = 4
    this.wrapped = td.m_2(editText)
  }

  /**
   * Completion, error and success are all forwarded to the field b of the held Bh.d_2.
   */
  override fun a() {
    ((wrapped as Bh.d_2).b as qh.h_2<Any?>).a()
  }

  /**
   * Kind 8 sends "DRIVER_STATUS" with no payload, and only if a sender is set. Every other kind
   * expects an Optional and closes the selection only when it is empty.
   */
  override fun accept(value: Any?) {
    when (kind) {
      8 -> {
        (wrapped as DriverStatusChannel).sender?.send("DRIVER_STATUS", null)
      }
      else -> {
        val optional = value as Optional<*>
        if (!optional.isPresent) {
          (wrapped as DriverSelectionScreen).selection.close()
        }
      }
    }
  }

  override fun b(disposable: rh.c_2) {
    uh.b_2.g(wrapped as Bh.d_2, disposable)
  }

  /**
   * Builds D2.t_2 from the seven fields of the held factory, casting each one to the parameter
   * type it fills.
   */
  override fun c(): Any {
    val defaultFactory = D2.t_2.P
    val factory = wrapped as hd.a_2
    return D2.t_2(
      factory.a as G2.c_2,
      factory.b as G2.c_2,
      factory.c as G2.c_2,
      factory.d as G2.c_2,
      factory.e as D2.p_2,
      factory.f as D2.p_2,
      factory.g as ra.a_2
    )
  }

  /**
   * Only a null or empty origin is accepted. The event is always logged as "_err" with origin
   * "auto" and the current time, and the name argument is not used.
   */
  override fun d(origin: String?, name: String?, params: Bundle?) {
    val empty = TextUtils.isEmpty(origin)
    val scion = wrapped as K4.H0_2
    if (!empty) {
      throw IllegalStateException("Unexpected call on client side")
    }
    scion.O("auto", "_err", params, true, true, System.currentTimeMillis())
  }

  override fun e(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
    (wrapped as K4.G1_2).t(url, status, error, body, headers)
  }

  override fun f(configuration: zf.e_2, elementsContext: zf.d_2?) {
    val args = Af.c_2(configuration, elementsContext)
    (wrapped as g.h_2<Any>).a(args)
  }

  @Throws(JSONException::class)
  override fun g(json: JSONObject): rf.h_2 {
    // A missing "data" array is treated as empty, so the result then carries an empty list.
    var array = json.optJSONArray("data")
    if (array == null) {
      array = JSONArray()
    }
    val list = ArrayList<Nf.b_2>()
    for (index in 0 until array.length()) {
      val jsonObject = array.getJSONObject(index)
      // Entries that Z7.a_2.b cannot turn into a range are skipped. For example, three entries
      // with one unparseable give a list of two; a non-object entry makes getJSONObject throw
      // JSONException.
      val accountRange = Z7.a_2.b(jsonObject)
      if (accountRange != null) {
        list.add(accountRange)
      }
    }
    return Nf.i_2(wrapped as lf.a_2, list)
  }

  override fun h(uri: Uri): B2.e_2<Any> {
    return B2.a_2(wrapped as ContentResolver, uri, 1) as B2.e_2<Any>
  }

  /**
   * Mutates the registry's list directly. LinkedList allows duplicates, and removeObserver drops
   * only the first match.
   */
  fun addObserver(observer: RegistryObserver) {
    ((wrapped as ObserverRegistry).observers as LinkedList<RegistryObserver>).add(observer)
  }

  override fun j(assetManager: AssetManager, path: String): B2.e_2<Any> {
    return B2.k(assetManager, path, 0) as B2.e_2<Any>
  }

  /**
   * Kind 14 builds H2.b_2 over the held AssetManager; any other kind builds H2.B_2. Both receive
   * this instance.
   */
  override fun k(factory: H2.v_2): H2.p_2<Uri, Any> {
    return when (kind) {
      14 -> H2.b_2(0, wrapped as AssetManager, this)
      else -> H2.B_2(this)
    } as H2.p_2<Uri, Any>
  }

  /**
   * Writes the point into the parcel from U, transacts with code 1, reads a LatLng and recycles
   * the reply. A RemoteException is rethrown wrapped in B9.g_2.
   */
  fun fromScreenLocation(point: Point): LatLng {
    Z3.C_2.i(point)
    try {
      val delegate = wrapped as G4.d_2
      val wrappedPoint = j4.d_2(point)
      val data = delegate.U()
      t4.l.d(data, wrappedPoint)
      val reply = delegate.T(data, 1)
      val latLng = t4.l.a(reply, LatLng.CREATOR) as LatLng
      reply.recycle()
      return latLng
    } catch (e: RemoteException) {
      throw B9.g_2(e, 2)
    }
  }

  /**
   * When emojiCompat.b() is 1, an already completed result is returned. Otherwise a pending state
   * is returned and is completed later by the C1.c_2 callback.
   */
  fun loadState(): N.I0_2 {
    val emojiCompat = A1.l.a()
    if (emojiCompat.b() == 1) {
      return I0.k(true)
    }
    val state = N.d_2.y(false)
    emojiCompat.g(C1.c_2(state, this))
    return state
  }

  fun onSystemConfigurationChanged(change: SystemChange) {
    val manager = wrapped as ClientManager
    manager.logger.debug("System configuration changed. Change = $change")
    val context = manager.context
    // A date or time change disables sync and sends the same kind of TimeChangedEvent to both the
    // session and the context.
    if (change == SystemChange.DATE_TIME) {
      manager.syncState.enabled.set(false)
      manager.session.onEvent(TimeChangedEvent(System.currentTimeMillis()))
      context.onEvent(TimeChangedEvent(System.currentTimeMillis()))
    }
    val formatter = context.formatter
    // Ordinal 0 reloads the formatter locale; ordinal 3 clears its cached format.
    when (change.ordinal) {
      0 -> formatter.setLocale(context.localeProvider.get())
      3 -> formatter.cachedFormat = null
    }
    manager.changeListeners.dispatch(change)
    // Iterating over a copy lets a channel change the map during its callback without breaking the
    // loop. Disposed channels are skipped.
    for (channel in ArrayList(manager.channels.values)) {
      if (!channel.isDisposed) {
        channel.onSystemChange(change)
      }
    }
    if (change == SystemChange.NETWORK_CONNECTION_CHANGED) {
      // Scheduling with zero delay happens only when auto-connect is on and nothing is already
      // queued, so repeated connectivity events do not stack tasks. If the network is not
      // connected, nothing further happens.
      if (manager.deviceInfo().isNetworkConnected()) {
        manager.logger.debug("Network connected. Try Connect")
        val connector = manager.connector
        if (connector.autoConnect) {
          val scheduler = connector.scheduler
          if (scheduler.tasks.isEmpty()) {
            scheduler.schedule(0L)
          }
        }
        manager.reconnectManager().reconnect()
        return
      }
    } else if (change == SystemChange.TIME_FORMAT) {
      val timeFormat = manager.deviceInfo().timeFormat()
      val currentFormatter = context.formatter
      currentFormatter.timeFormat = timeFormat
      // The cached format is cleared so the next formatting uses the new time format.
      currentFormatter.cachedFormat = null
    }
  }

  fun removeObserver(observer: RegistryObserver) {
    ((wrapped as ObserverRegistry).observers as LinkedList<RegistryObserver>).remove(observer)
  }

  /**
   * The continuation resumes with the task itself, not its result, so the caller inspects success.
   */
  override fun onComplete(task: Task<Any?>) {
    (wrapped as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.success(task))
  }

  override fun onError(e: Throwable) {
    ((wrapped as Bh.d_2).b as qh.h_2<Any?>).onError(e)
  }

  override fun onSuccess(value: Any?) {
    ((wrapped as Bh.d_2).b as qh.h_2<Any?>).onSuccess(value)
  }

  /**
   * Same transaction pattern as fromScreenLocation with code 2. The reply is recycled before the
   * binder it yielded is unwrapped into a Point.
   */
  fun toScreenLocation(latLng: LatLng): Point {
    Z3.C_2.i(latLng)
    try {
      val delegate = wrapped as G4.d_2
      val data = delegate.U()
      t4.l.c(data, latLng)
      val reply = delegate.T(data, 2)
      val pointWrapper = j4.d_2.V(reply.readStrongBinder())
      reply.recycle()
      return j4.d_2.W(pointWrapper) as Point
    } catch (e: RemoteException) {
      throw B9.g_2(e, 2)
    }
  }

  // Picks the log channel for the level and flags, then logs with up to three arguments.
  fun logMessage(level: Int, message: String?, args: List<Any?>, isService: Boolean, isRemote: Boolean) {
    // For index 2 and 3, isService wins; otherwise local and remote logs differ. For example,
    // index 3 with isService false and isRemote true logs to D. An index not listed falls back to
    // G.
    val index = K4.i0_2.a[N.K_2.j(level)]
    val service = wrapped as K4.e0_2
    val logger: K4.S_2 = when (index) {
      1 -> service.zzj().H
      2 -> if (isService) service.zzj().v else if (!isRemote) service.zzj().w else service.zzj().i
      3 -> if (isService) service.zzj().E else if (!isRemote) service.zzj().F else service.zzj().D
      4 -> service.zzj().I
      else -> service.zzj().G
    }
    // Zero or more than three arguments log the message alone. A single argument is passed before
    // the message.
    when (args.size) {
      1 -> logger.a(args[0], message)
      2 -> logger.c(message, args[0], args[1])
      3 -> logger.d(message, args[0], args[1], args[2])
      else -> logger.b(message)
    }
  }

  // Stores the parameters as a URI (path = source, or "auto") together with the time they were stored.
  fun storeParameters(params: Bundle, source: String) {
    val service = wrapped as K4.p0_2
    val worker = service.D
    // The worker is checked and w is called before anything else. When service.f() is true,
    // nothing is stored.
    K4.p0_2.e(worker)
    worker.w()
    if (!service.f()) {
      val uri: String?
      if (params.isEmpty) {
        uri = null
      } else {
        // For example, params {a="1"} with an empty source give "auto?a=1".
        val path = if (source.isEmpty()) "auto" else source
        val builder = Uri.Builder()
        builder.path(path)
        for (key in params.keySet()) {
          builder.appendQueryParameter(key, params.getString(key))
        }
        uri = builder.build().toString()
      }
      if (!TextUtils.isEmpty(uri)) {
        val storage = service.v
        // b is called before each access to storage. The time is written after the URI.
        K4.p0_2.b(storage)
        storage.S.j(uri)
        K4.p0_2.b(storage)
        val currentTimeMillis = System.currentTimeMillis()
        storage.T.b(currentTimeMillis)
      }
    }
  }

  fun hasStoredParameters(): Boolean {
    val storage = (wrapped as K4.p0_2).v
    K4.p0_2.b(storage)
    // A stored time of zero means nothing was ever stored.
    return storage.T.a() > 0L
  }

  val isIntervalElapsed: Boolean
    get() {
      if (hasStoredParameters()) {
        val service = wrapped as K4.p0_2
        val currentTimeMillis = System.currentTimeMillis()
        val storage = service.v
        K4.p0_2.b(storage)
        val elapsed = currentTimeMillis - storage.T.a()
        // The elapsed time must be strictly greater than the threshold from service.i. For
        // example, stored at 1000, now 5000 and a threshold of 3000 gives 4000 > 3000, which is
        // true; equal values give false.
        if (elapsed > service.i.B(null, K4.y_2.d0)) {
          return true
        }
      }
      return false
    }

  override fun zza(): Any {
    val context = ((wrapped as V3.i_2).b as D5.e_2).b
    return D5.j_2(context)
  }

  companion object {

    /**
     * Volatile makes writes visible across threads, but creation is not synchronized here.
     */
    @Volatile
    @JvmField
    var instance: TypedWrapper? = null

    @JvmStatic
    fun ofStatusChar(value: String?): TypedWrapper {
      // A null, empty or longer-than-one-character value gives UNINITIALIZED; a single character
      // is mapped by K4.B0_2.e. The status is wrapped with kind 19.
      val status = if (!TextUtils.isEmpty(value) && value!!.length <= 1) K4.B0_2.e(value[0]) else K4.D0_2.UNINITIALIZED
      return TypedWrapper(status, 19)
    }
  }
}
