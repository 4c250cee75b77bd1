// The country layout's selected-country setter is internal to the payments module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import analytics.PaymentEventFactory
import analytics.PaymentsBackend
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.g0_2
import app.coroutines4.CoroutineRunner
import args.TransactionArgs
import callbacks.ValueListener
import com.lanviren.taxi.design.customviews.TextField
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import config.StarterConfig
import converter.BodyConverter
import country.CountryEntry
import decoding.BodyDecoder
import fields.FieldWatcher
import fields.WatchedInput
import handling.PaymentResultHandler
import host.AuthHost
import input.InputState
import input.TextChangeListener
import items.StatusItem
import launching.LauncherHolder
import mainthread.MainThreadExecutor
import okhttp3.WebSocket
import org.json.JSONObject
import outcome.PaymentMethodDetails
import outcome.PaymentOutcome
import parsing.PaymentMethodParser
import paymentconfig.AlternateConfiguration
import paymentconfig.ConfigurationAdapter
import paymentconfig.PaymentMethodPayload
import paymentconfig.StandaloneConfiguration
import paymentmodel.ConfirmPaymentParams
import paymentmodel.ConfirmSetupParams
import paymentmodel.IntentResponse
import paymentmodel.PaymentMethodParams
import provider.LazyProvider
import realtime.SocketRegistry
import starter.HostStarter
import starter.LauncherStarter
import status.StatusController
import strategy.DecodingStrategy
import tasks.PendingTask
import threeds.ChallengeOutcome
import transaction.ChallengeCompletionJob
import watch.TextFieldWatcher
import work.Cancellable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One of several callbacks, selected by [kind], working on [payload] and [target].
 */
class PaymentLambda(
    val kind: Int,
    val payload: Any?,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * The secondary constructor swaps its arguments: the text becomes payload and the group
     * becomes target, so callers pass (group, text, kind) rather than (kind, payload, target).
     */
    constructor(group: ViewGroup, text: String, kind: Int) : this(kind, text, group)

    /**
     * Each branch casts p1, payload and target to the types its kind expects, so a kind paired
     * with the wrong arguments fails with ClassCastException; kinds 2, 3, 12, 13, 14 and 16 return
     * a value, and the others return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as SessionState
            val url = payload as String
            // The primary fragment is checked first, so a URL that contains both the primary and
            // the secondary fragment takes the primary path.
            val matchesPrimary = url.contains(state.primaryUrl)
            val viewModel = target as PaymentConfigSettingViewModel
            val configuration = viewModel.configuration
            val workContext = viewModel.workContext
            if (matchesPrimary) {
                if (configuration is ConfigurationAdapter) {
                    // Adapter and alternate configurations get the work context and a boolean that
                    // says which URL matched: false here for the primary URL, true in the
                    // secondary branch.
                    CoroutineRunner.launch(g0_2.h(viewModel), workContext, null, AdapterUrlJob(viewModel, false, null), 2)
                } else if (configuration is AlternateConfiguration) {
                    CoroutineRunner.launch(g0_2.h(viewModel), workContext, null, AlternateUrlJob(viewModel, false, null), 2)
                } else {
                    if (configuration !is StandaloneConfiguration) {
                        // The configuration must be one of the three handled types; any other type
                        // throws here instead of launching nothing.
                        throw NoWhenBranchMatchedException()
                    }
                    // Standalone jobs launch without the work context, and only this first-URL job
                    // receives the URL itself.
                    CoroutineRunner.launch(g0_2.h(viewModel), null, null, StandaloneFirstUrlJob(viewModel, null, url), 3)
                }
            } else if (url.contains(state.secondaryUrl)) {
                // This branch mirrors the primary one, with true passed to the adapter and
                // alternate jobs.
                if (configuration is ConfigurationAdapter) {
                    CoroutineRunner.launch(g0_2.h(viewModel), workContext, null, AdapterUrlJob(viewModel, true, null), 2)
                } else if (configuration is AlternateConfiguration) {
                    CoroutineRunner.launch(g0_2.h(viewModel), workContext, null, AlternateUrlJob(viewModel, true, null), 2)
                } else {
                    if (configuration !is StandaloneConfiguration) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Unlike the first-URL job, the standalone second-URL job is not given the
                    // URL.
                    CoroutineRunner.launch(g0_2.h(viewModel), null, null, StandaloneSecondUrlJob(viewModel, null), 3)
                }
            } else {
                // A URL that contains neither fragment goes to this job whatever the configuration
                // type, so an unrecognised configuration does not throw on this path.
                CoroutineRunner.launch(g0_2.h(viewModel), null, null, UnmatchedUrlJob(viewModel, null, url), 3)
            }
            Unit
        }
        // p1 and target are ignored, and payload is cancelled with a null argument.
        1 -> {
            (payload as Cancellable).cancel(null)
            Unit
        }
        2 -> {
            val converter = payload as BodyConverter
            val strategy = target as DecodingStrategy
            val body = p1 as String
            // runCatching turns any decode exception into a failed Result, and that Result is
            // returned to the caller instead of being thrown.
            runCatching { (converter.decoder as BodyDecoder).decode(strategy, body) }
        }
        3 -> {
            val group = p1 as ViewGroup
            // The view is inflated with the group as parent but not attached (attachToRoot is
            // false), and the layout's root must be a TextView or the cast fails.
            LayoutInflater.from(payload as Context).inflate((target as CountryTextInputLayout).X0, group, false) as TextView
        }
        4 -> {
            val entry = p1 as CountryEntry?
            val layout = target as CountryTextInputLayout
            // A null entry also clears the selected code, so the layout never keeps a stale
            // country after an unmatched input.
            layout.selectedCountryCode = entry?.code
            // A matched country clears and disables the error, and a null entry shows payload as
            // the error text.
            if (entry != null) {
                layout.error = null
                layout.isErrorEnabled = false
            } else {
                layout.error = payload as String?
                layout.isErrorEnabled = true
            }
            Unit
        }
        5 -> {
            val editText = p1 as EditText
            val listener = target as TextChangeListener
            // The watcher is stored under its listener in the field's map, which is the map kind 6
            // walks to switch watchers off and on.
            val watcher = TextFieldWatcher(listener)
            (payload as TextField).watchers.put(listener, watcher)
            editText.addTextChangedListener(watcher)
            Unit
        }
        6 -> {
            val editText = p1 as EditText
            // Every watcher in the map is disabled while the text is replaced programmatically, so
            // listeners do not see the change, and then re-enabled.
            val watchers = (target as TextField).watchers
            for (entry in watchers.entries) {
                entry.value.enabled = false
            }
            val text = payload as String?
            if (text != null) {
                // Replacing in place keeps the selection from shifting.
                editText.text.replace(0, editText.text.length, text)
            } else {
                // Only a null text reaches setText, which leaves the field empty.
                editText.setText(text)
            }
            for (entry in watchers.entries) {
                entry.value.enabled = true
            }
            Unit
        }
        7 -> {
            val backend = payload as PaymentsBackend
            val eventFactory = backend.eventFactory
            val params = target as PaymentMethodParams
            val code = params.code
            val tokens = params.productUsageTokens()
            // The event carries the params' product usage tokens and code, and it fires as soon as
            // this branch runs, with no result involved.
            backend.fireEvent(PaymentEventFactory.create(eventFactory, PaymentAnalyticsEvent.PaymentMethodCreate, tokens, code, null, null, 56))
            Unit
        }
        8 -> {
            val result = p1 as Result<*>
            val params = payload as ConfirmPaymentParams
            // The code comes from paymentMethodParams first and falls back to the source type; a
            // source type outside the listed set, for example "klarna", is reported as "unknown",
            // and with neither params set the code is null.
            val code = params.paymentMethodParams?.code ?: params.sourceParams?.let { source ->
                val type = source.type
                when (type) {
                    "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps", "p24", "card",
                    "giropay", "ideal", "multibanco", "sepa_debit" -> type
                    else -> "unknown"
                }
            }
            val backend = target as PaymentsBackend
            val eventFactory = backend.eventFactory
            // The event is fired whether confirmation succeeded or failed, and the result
            // contributes only the error message.
            val error = backend.errorMessage(result)
            backend.fireEvent(PaymentEventFactory.create(eventFactory, PaymentAnalyticsEvent.PaymentIntentConfirm, null, code, null, error, 26))
            Unit
        }
        9 -> {
            val result = p1 as Result<*>
            val backend = payload as PaymentsBackend
            // Setup confirmation takes its code only from paymentMethodParams, with no source
            // fallback as in kind 8.
            val code = (target as ConfirmSetupParams).paymentMethodParams?.code
            val error = backend.errorMessage(result)
            val eventFactory = backend.eventFactory
            backend.fireEvent(PaymentEventFactory.create(eventFactory, PaymentAnalyticsEvent.SetupIntentConfirm, null, code, null, error, 26))
            Unit
        }
        // This mirrors kind 5 for a WatchedInput, but the roles are swapped: the listener is
        // payload and the input is target.
        10 -> {
            val editText = p1 as EditText
            val listener = payload as TextChangeListener
            val watcher = FieldWatcher(listener)
            (target as WatchedInput).watchers.put(listener, watcher)
            editText.addTextChangedListener(watcher)
            Unit
        }
        11 -> {
            val editText = p1 as EditText
            // This mirrors kind 6: payload is the new text, and only watchers registered through
            // kind 10 are toggled.
            val watchers = (target as WatchedInput).watchers
            for (entry in watchers.entries) {
                entry.value.enabled = false
            }
            val text = payload as String?
            if (text != null) {
                // Replacing in place keeps the selection from shifting.
                editText.text.replace(0, editText.text.length, text)
            } else {
                editText.setText(text)
            }
            for (entry in watchers.entries) {
                entry.value.enabled = true
            }
            Unit
        }
        12 -> {
            val intent = p1 as IntentResponse
            val data = target as PaymentMethodPayload
            val json = data.json
            val handler = payload as PaymentResultHandler
            // JSON that cannot be parsed is logged and yields null details, so the outcome still
            // carries the intent response.
            val paymentMethod = try {
                PaymentMethodParser.parse(JSONObject(json))
            } catch (e: Exception) {
                handler.logger.error("Failed to parse PaymentMethod", e)
                null
            }
            val details = paymentMethod?.let {
                // The three values from the payload are attached only when parsing succeeded.
                PaymentMethodDetails(it, data.primaryValue, data.secondaryValue, data.tertiaryValue)
            }
            PaymentOutcome(intent, null, details)
        }
        13 -> {
            val outcome = p1 as ChallengeOutcome
            val activity = payload as Stripe3ds2TransactionActivity
            // The completion job runs in a scope taken from the activity, and this branch returns
            // what launch returns.
            CoroutineRunner.launch(g0_2.f(activity), null, null, ChallengeCompletionJob(activity, outcome, target as TransactionArgs, null), 3)
        }
        14 -> {
            val host = p1 as AuthHost
            // The provider is read on every call; a holder with a launcher wins and ignores host
            // and target, and otherwise a starter is built from the host and the config.
            val launcher = ((payload as LazyProvider<*>).get() as LauncherHolder).launcher
            if (launcher != null) {
                LauncherStarter(launcher)
            } else {
                HostStarter(host, target as StarterConfig)
            }
        }
        15 -> {
            (payload as StatusController).publisher.publish((target as StatusItem).value)
            Unit
        }
        16 -> {
            // p1 must be a layout resource id; target may be null, and the view is never attached
            // to it.
            val view: View = (payload as LayoutInflater).inflate(p1 as Int, target as ViewGroup?, false)
            view
        }
        17 -> {
            (payload as MainThreadExecutor).handler.removeCallbacks(target as PendingTask)
            Unit
        }
        18 -> {
            val text = p1 as String?
            if ((payload as InputState).active) {
                (target as ValueListener?)?.accept(text)
            }
            Unit
        }
        else -> {
            // This branch handles kind 19 and every other unlisted kind: a non-null socket is
            // removed from the registry, and a null socket sets the flag to true instead.
            val socket = p1 as WebSocket?
            if (socket != null) {
                (payload as SocketRegistry).sockets.remove(socket)
            } else {
                (target as AtomicBoolean).set(true)
            }
            Unit
        }
    }
}
