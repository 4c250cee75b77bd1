/*
 * Works like its sibling adapter: one integer `mode` fixed at construction picks which branch
 * `apply` and `test` take, and the `SourceConfig` constructor always picks mode 14.
 * `setCrashShieldEnabled` first installs a process-wide crash handler under `CrashHandler.LOCK`,
 * and only then, if the CrashShield flag is on, turns on shielding and batches stored crash-shield
 * reports into POST requests. `subscribe` gets the `FirebaseMessaging` instance, runs a
 * `DispatchRunnable` on its executor with a `TaskCompletionSource`, and forwards that task's
 * completion to the emitter. `bothFalse` and `accept` do not depend on `mode`.
 */
package app.adapters

import app.analytics.Analytics
import app.analytics.EventParams
import app.autolog.AutoLogging
import app.common.Expected
import app.config.SourceConfig
import app.conversation.ChatConversation
import app.core.DefaultApp
import app.crash.CrashHandler
import app.data.ItemList
import app.data.ItemPage
import app.data.OrderStatus2
import app.drafts.chat.ChatDraft
import app.drafts.order.OrderDraft
import app.drafts.pending.PendingDraft
import app.features.ConfigFlags
import app.features.CrashShieldToggle
import app.features.FeatureFlag
import app.features.Flags
import app.files.ReportFilter
import app.listeners.EmitterListener
import app.mappers.OrderMapper
import app.payment3.CardDraft
import app.payment3.CardListItem
import app.reportfiles.CrashReports
import app.reporting.CrashReporter
import app.reporting.Requests
import app.ride.state.RideFilterPredicate
import app.ride.state.RideStatusSets
import app.runnables.DispatchRunnable
import app.rx.emitter.Emitter
import app.rx.functions.BinaryPredicate
import app.rx.functions.Callback
import app.rx.functions.Combiner
import app.rx.functions.Listener
import app.rx.values.NoValue
import app.sdk.Checks
import app.sdk.Request
import app.sdk.RequestBatch
import app.sdk.RequestCallback
import app.sdk.SdkConfig
import app.state.EmptyResult
import app.storage.Storage
import app.tasks.BatchTask
import app.update.UpdateState
import app.util3.ResultValue
import app.util3.Transformer
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import java.util.HashSet
import java.util.Optional
import java.util.stream.Collectors

class FunctionAdapter(val mode: Int) : Combiner, Listener, CrashShieldToggle, BinaryPredicate, Transformer, Callback {
  /**
   * The config is ignored. With mode 14, `apply` returns its input unchanged, and `test` uses the
   * ride-status check.
   */
  constructor(config: SourceConfig) : this(14)

  /**
   * Modes that have no branch, such as 1, 10, 11, 18 or anything above 21, need a `Collection`: an
   * empty one gives `EmptyResult` of `NoValue`, and otherwise `ResultValue.fromIterable` is used.
   */
  override fun apply(
    row: Any?
  ): Any? = when (mode) {
    0 -> {
      val collection = row as Collection<*>
      // For a `List`, this is index 0, and for an unordered set it is whatever the iterator yields
      // first. A null first element throws at `!!`.
      if (collection.isEmpty()) Optional.empty<Any>() else Optional.of(collection.iterator().next()!!)
    }
    // Duplicates are dropped, and list order is lost.
    2 -> HashSet(row as List<*>)
    3 -> Optional.ofNullable(((row as ChatDraft).card as CardListItem).metadata)
    4 -> Optional.ofNullable(((row as OrderDraft).card as CardListItem).payload)
    5 -> Optional.ofNullable(((row as PendingDraft).card as CardListItem).metadata)
    6 -> true
    7 -> true
    // An empty `Optional`, or an `OrderMapper` result that is null, yields `EmptyResult` of
    // `NoValue`.
    8 -> (row as Optional<Any?>).map(OrderMapper(11)).orElse(EmptyResult.of(NoValue.INSTANCE))
    // A null row throws here, unlike the `ofNullable` branches.
    9 -> Optional.of(row!!)
    12 -> Expected(0L, row as Optional<*>)
    13 -> ResultValue.error(Exception("Error on geocoding on android platform.", row as Throwable))
    14 -> row
    // An empty `Optional` throws `NoSuchElementException`.
    15 -> (row as Optional<*>).get()
    // Unlike mode 17, this may return null `items` as they are.
    16 -> (row as ItemList).items
    17 -> (row as ItemPage).items ?: Collections.EMPTY_LIST
    19 -> Optional.of(row!!)
    // True for two or more elements, so `[a]` gives false and `[a, b]` gives true.
    20 -> (row as Collection<*>).size >= 2
    21 -> (row as Collection<Any?>).stream().filter(RideFilterPredicate(24)).collect(Collectors.toSet())
    else -> if ((row as Collection<*>).isEmpty()) EmptyResult.of(NoValue.INSTANCE) else ResultValue.fromIterable(row)
  }

  /**
   * Mode 1 rejects cards with EXPIRED status, and mode 10 needs a `Boolean`. All other modes need
   * a `ChatConversation` and test whether its ride status is in `searchingStates`.
   */
  override fun test(
    event: Any?
  ): Boolean = when (mode) {
    1 -> ((event as CardDraft).card as CardListItem).status != OrderStatus2.EXPIRED
    10 -> event as Boolean
    else -> RideStatusSets.searchingStates.contains((event as ChatConversation).rideStatus())
  }

  /**
   * This is true only for (false, false), so (true, false) gives false.
   */
  override fun bothFalse(
    a: Any?,
    b: Any?
  ): Boolean = !(a as Boolean) && !(b as Boolean)

  override fun accept(it: Any?) {
    // Ordinals 0 and 1 log the same `Update_Start` with params (true, 1), ordinal 3 uses false,
    // and higher ordinals log nothing.
    when ((it as UpdateState).ordinal) {
      0, 1 -> Analytics.logEvent("Update_Start", EventParams(true, 1))
      2 -> Analytics.logEvent("Update_Cancel")
      3 -> Analytics.logEvent("Update_Start", EventParams(false, 1))
      else -> {}
    }
  }

  // Installs the crash handler and, when crash shielding is on, uploads the stored crash-shield reports.
  override fun setCrashShieldEnabled(enabled: Boolean) {
    if (!enabled) return
    // The lock makes the check and the install one atomic step, so two concurrent calls cannot
    // both wrap the default handler. Pending reports are still sent on every call, even when the
    // handler is already in place.
    synchronized(CrashHandler.LOCK) {
      if (Checks.isEnabled()) {
        CrashReporter.sendReports()
      }
      if (CrashHandler.instance != null) {
        Log.w("u3.a", "Already enabled!")
      } else {
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The new handler is given the previous default handler, which may be null.
        val handler = CrashHandler(oldHandler)
        CrashHandler.instance = handler
        Thread.setDefaultUncaughtExceptionHandler(handler)
      }
    }
    // This runs whether the handler was just installed or already there.
    if (ConfigFlags.isEnabled(FeatureFlag.CrashShield)) {
      Flags.crashShieldActive = true
      if (Checks.isEnabled() && !Flags.isRestricted()) {
        val reportFiles = Storage.reportDir()?.listFiles(ReportFilter(7)) ?: arrayOf()
        val requests = arrayListOf<Request>()
        for (file in reportFiles) {
          val crashShieldReport = CrashReports.load(file)
          // Invalid reports are skipped and are not sent.
          if (crashShieldReport.isValid()) {
            val params = JSONObject()
            try {
              // If building the JSON fails, that report is simply left out of the batch.
              params.put("crash_shield", crashShieldReport.toString())
              val request = Requests.post(null,
                  String.format("%s/instruments", SdkConfig.applicationId()),
                  params, RequestCallback(crashShieldReport, 1))
              requests.add(request)
            } catch (e: JSONException) {}
          }
        }
        // A batch is built and run only when at least one request exists.
        if (!requests.isEmpty()) {
          val batch = RequestBatch(requests)
          Expected.validate(batch)
          BatchTask(batch).executeOnExecutor(SdkConfig.executor())
        }
      }
      AutoLogging.enabled = true
    }
    ConfigFlags.isEnabled(FeatureFlag.ThreadCheck)
  }

  override fun subscribe(
    emitter: Emitter
  ) {
    // The instance is fetched while holding the `FirebaseMessaging` class lock.
    val instance = synchronized(FirebaseMessaging::class.java) {
      FirebaseMessaging.getInstance(DefaultApp.get())
    }
    val source = TaskCompletionSource<Any?>()
    instance.f.execute(DispatchRunnable(18, instance, source))
    // The listener is added after `execute`, but a `Task` still calls it if it has already
    // completed.
    source.task.addOnCompleteListener(EmitterListener(emitter, 7))
  }
}
