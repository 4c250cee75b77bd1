/*
 * Acts as one of several small callbacks, chosen by the `mode` fixed at construction, so each
 * instance behaves as a single function for its whole life. The one-argument `apply` branches on
 * `mode` to unwrap holders, reduce delete results to one outcome, pull card fields into
 * `Optional`s, or filter collections. `test` filters drafts or passes Booleans through, and the
 * two-argument `apply` maps every element with a `MappingFunction` whatever the mode. `accept`,
 * `setCrashShieldEnabled` and `onSuccess` do not look at `mode`.
 */
package app.adapters

import app.actions.card.CardAction
import app.actions.delete.DeleteAction
import app.actions.refund.RefundAction
import app.actions.topup.TopUpAction
import app.analytics.Analytics
import app.analytics.EventParams
import app.common.Expected
import app.compare.ReportComparator
import app.context.ActionContext
import app.data.DeleteCardResult
import app.data.ItemList
import app.data.ValueWrapper
import app.errors.ErrorReport
import app.features.CrashShieldToggle
import app.features.Flags
import app.files.ReportFilter
import app.items.Holder
import app.payment3.CardDraft
import app.payment3.CardListItem
import app.ride.state.MappingFunction
import app.ride.state.RideFilterPredicate
import app.rx.bridge.SingletonHolder
import app.rx.functions.Callback
import app.rx.functions.Combiner
import app.rx.functions.Listener
import app.rx.functions.Mapper
import app.sdk.Checks
import app.sdk.RequestCallback
import app.state.Logging
import app.storage.Storage
import com.google.android.gms.tasks.OnSuccessListener
import java.io.File
import java.util.Optional
import java.util.stream.Collectors
import org.json.JSONArray

class ActionAdapter(val mode: Int) : Combiner, Listener, CrashShieldToggle, Mapper, OnSuccessListener<Any?>, Callback {
  /**
   * The context is dropped, and only `mode` is kept.
   */
  constructor(context: ActionContext, mode: Int) : this(mode)

  /**
   * Modes that have no branch here, such as 1, 8, 9, 11, 19 or anything above 22, return
   * `SingletonHolder.INSTANCE`.
   */
  override fun apply(
    row: Any?
  ): Any? = when (mode) {
    0 -> (row as Holder).value
    // The list is scanned in order, and the first ordinal 0 or 2 decides the result, while ordinal
    // 1 is skipped. For example, ordinals [1, 2, 0] give CARD_HAS_ACTIVE_PAYMENTS, because the 2
    // is reached before the 0. An empty list, or one with only ordinal 1, gives OK, and any other
    // ordinal throws.
    2 -> run {
      for (result in row as List<DeleteCardResult>) {
        when (result.ordinal) {
          0 -> return@run DeleteCardResult.ERROR
          1 -> continue
          2 -> return@run DeleteCardResult.CARD_HAS_ACTIVE_PAYMENTS
          else -> throw IllegalArgumentException("Unknown type of DeleteCardResult")
        }
      }
      DeleteCardResult.OK
    }
    3 -> true
    4 -> true
    // `ofNullable` turns a null field into an empty `Optional`, but a card that is not a
    // `CardListItem` throws `ClassCastException`.
    5 -> Optional.ofNullable(((row as CardAction).card as CardListItem).value)
    6 -> Optional.ofNullable(((row as DeleteAction).card as CardListItem).metadata)
    7 -> Optional.ofNullable(((row as RefundAction).card as CardListItem).metadata)
    10 -> Optional.ofNullable(((row as TopUpAction).card as CardListItem).value)
    12 -> (row as Expected).first
    13 -> SingletonHolder.INSTANCE
    14 -> row
    // `Optional.of` throws if the wrapped value is null, so a present `Optional` must hold a
    // non-null value.
    15 -> (row as Optional<*>).let { if (it.isPresent) Optional.of((it.get() as ValueWrapper).value) else Optional.empty<Any>() }
    // A null `items` counts as size 0 and gives false.
    16 -> ((row as ItemList).items?.size ?: 0) > 0
    17 -> (row as Optional<Boolean>).orElse(false)
    18 -> SingletonHolder.INSTANCE
    // Modes 20 and 22 collect into sets, which drops duplicates, while mode 21 collects into a
    // list that keeps order and duplicates.
    20 -> (row as Collection<Any?>).stream().filter(RideFilterPredicate(21)).collect(Collectors.toSet())
    21 -> (row as Collection<Any?>).stream().filter(RideFilterPredicate(25)).collect(Collectors.toList())
    22 -> (row as Collection<Any?>).stream().filter(RideFilterPredicate(26)).collect(Collectors.toSet())
    else -> SingletonHolder.INSTANCE
  }

  override fun apply(
    row: Any?,
    record: Any?
  ): Any? = (row as Collection<Any?>).stream().map(
      MappingFunction(record as Optional<*>, 24)
  ).collect(Collectors.toList())

  /**
   * Mode 1 keeps drafts whose card is not removed. Every other mode needs a `Boolean`, and any
   * other type throws.
   */
  override fun test(t: Any?): Boolean = when (mode) {
    1 -> !((t as CardDraft).card as CardListItem).removed
    8 -> t as Boolean
    else -> t as Boolean
  }

  /**
   * The argument is ignored, and `Update_Fail` is logged for every mode.
   */
  override fun accept(
    it: Any?
  ) {
    Analytics.logEvent("Update_Fail", EventParams(false, 0))
  }

  // Collects the stored error reports, sorts them and sends at most 1000 of them.
  override fun setCrashShieldEnabled(enabled: Boolean) {
    // Disabling does nothing and undoes nothing.
    if (!enabled) return
    if (Checks.isEnabled() && !Flags.isRestricted()) {
      val reportDir = Storage.reportDir()
      // A missing report directory gives no files, but the upload below still runs with an empty
      // array.
      val files: Array<File> = if (reportDir == null) arrayOf() else reportDir.listFiles(ReportFilter(8))
      val errors = arrayListOf<ErrorReport>()
      for (file in files) {
        val error = ErrorReport()
        error.fileName = file.name
        val json = Storage.readReport(error.fileName)
        if (json != null) {
          // Once the JSON is read, `optLong` always sets a timestamp (0 when absent), so the
          // report's presence then rests on `error_message`.
          error.timestamp = json.optLong("timestamp", 0)
          error.errorMessage = json.optString("error_message", null)
        }
        if (error.errorMessage != null && error.timestamp != null) errors.add(error)
      }
      // Sorting comes before the cap, so the reports kept are the first ones in comparator order.
      errors.sortWith(ReportComparator(20))
      val jsonErrors = JSONArray()
      // With 1500 reports, indices 0 to 999 are sent, but the callback still gets the whole list.
      for (i in 0 until errors.size) {
        if (i >= 1000)
          break
        jsonErrors.put(errors[i])
      }
      Storage.sendReports(
          "error_reports", jsonErrors,
          RequestCallback(errors, 2)
      )
    }
  }

  override fun onSuccess(o: Any?) {
    // A null ID is joined as the text "null".
    Logging.info("Starting InAppMessaging runtime with Installation ID " + (o as String?))
  }
}
