/*
 * A single function object that returns one of many unrelated values, chosen by kind, after
 * casting owner to the type that branch needs. A kind paired with the wrong owner type fails with
 * ClassCastException when invoked. Some branches return a built object. Others perform a side
 * effect and return Unit. Some throw IllegalStateException when a precondition fails. Callers
 * either wrap it in lazy, as AppAliveTimeTracker does, or call it as a deferred action. Kind 24
 * turns a captured string into a supplier, which kind 23 uses to pass the publishable key on.
 */
package app.driver3

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.ViewParent
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.actions.DescriptorAction
import app.activities.HostActivity
import app.api.CardApiClient
import app.api.EventReporterFactory
import app.authflow.AuthWebViewClient
import app.authflow.AuthWebViewState
import app.authflow.ContextHolder
import app.bindings.LoadingBinding
import app.browser.BrowserWebClient
import app.builders.DescriptorBuilder
import app.camera.CameraPreview
import app.cardmeta.CardMetadataLoader
import app.cardmeta.CardSource
import app.cardmeta.RemoteCardSource
import app.cardviews.CardEntryView
import app.compat.CompatActivity
import app.controllers.ScreenController
import app.coroutines.TaskContext
import app.descriptors.ClassDescriptor
import app.descriptors.Descriptor
import app.descriptors.DescriptorKinds
import app.dialogs.LoadingDialog
import app.driver.services.RequestExecutor
import app.driver.services.ResponseParser
import app.fallback.FallbackCardSource
import app.fragments.DriverDialogFragment
import app.fragments.DriverFragment
import app.googlepay.GooglePayAvailability
import app.googlepay.GooglePayModule
import app.jobs.JobSchedulers
import app.jobs.SystemJobs
import app.launchers.LauncherFactory
import app.network.RequestHeadersFactory
import app.network.RequestOptions
import app.network.RequestRetryPolicy
import app.paymentconfig.PaymentConfig
import app.paymentconfig.PaymentConfigStore
import app.screens.ScreenHost
import app.serializers.DescriptorHashing
import app.serializers.SingletonSerializer
import app.sheets.SheetController
import app.tags.NamedTag
import app.viewbinding.ViewLookup
import app.viewrefs.ViewRef
import app.views.FormEditText
import app.work.WorkChain
import app.work.WorkRuntime
import app.work.WorkSchedulers
import app.workenqueue.WorkEnqueuer
import app.worklimits.WorkLimits
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CardNumberEditText
import org.json.JSONObject

/**
 * Produces a value from [owner]; [kind] selects which value is produced.
 */
internal class LazyValueSupplier(
    val owner: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Each call computes afresh; any caching comes from the lazy wrapper at the call site.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Bound to the app's main looper, so runnables posted to this Handler run on the main
            // thread.
            0 -> Handler((owner as AppAliveTimeTracker).app.mainLooper)
            1 -> {
                val descriptor = owner as ClassDescriptor
                // The hash covers the descriptor together with its type parameters.
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            2 -> (owner as CardNumberEditText).g0
            3 -> {
                val context = (owner as ContextHolder).context as Context
                // Uses the cached config when present. Otherwise it rebuilds one from stored
                // preferences and caches it, so later calls skip the read. Without a stored
                // publishable key it throws; the account id may be null.
                var config = PaymentConfig.instance
                if (config == null) {
                    val prefs = PaymentConfigStore(context).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    config = if (publishableKey != null) {
                        PaymentConfig(publishableKey, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (config == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfig.instance = config
                }
                config.publishableKey
            }
            // Marks the auth web view state as completed and returns Unit.
            4 -> {
                (owner as AuthWebViewState).completed = true
                Unit
            }
            5 -> {
                // Referer is added only when the args carry a referrer. With map plus, the
                // right-hand map wins on duplicate keys, so this Referer replaces any Referer the
                // factory supplies.
                val headers = buildMap {
                    val referrer = (owner as AuthWebViewClient).args.referrer
                    if (referrer != null) {
                        put("Referer", referrer)
                    }
                }
                RequestHeadersFactory().headers() + headers
            }
            // Builds an object-kind descriptor named "kotlin.Unit" with no element descriptors.
            6 -> DescriptorBuilder.build(
                "kotlin.Unit",
                DescriptorKinds.OBJECT,
                emptyArray<Descriptor>(),
                DescriptorAction(owner as SingletonSerializer, 3),
            )
            7 -> {
                val activity = (owner as ScreenHost).activity as CompatActivity
                ScreenController(activity)
            }
            8 -> {
                val module = owner as GooglePayModule
                val paymentsClient = module.clientFactory.create(module.config)
                GooglePayAvailability(paymentsClient)
            }
            9 -> (owner as DriverFragment).requireHost()
            10 -> (owner as DriverDialogFragment).requireHost()
            11 -> (owner as Card3DSecureActivity).findViewById<WebView>(2131296461)
            12 -> {
                // Walk up the view hierarchy until the enclosing TextInputLayout is found.
                var parent: ViewParent = (owner as FormEditText).parent
                // Precondition: a TextInputLayout ancestor must exist, because the loop has no
                // other exit.
                while (parent !is TextInputLayout) {
                    parent = parent.parent
                }
                parent
            }
            13 -> (owner as MessageBottomBarLayout).findViewById<AppCompatTextView>(2131297036)
            14 -> DriverLauncherActivity.createController(owner as DriverLauncherActivity)
            15 -> (owner as LauncherFactory).create()
            16 -> (owner as CardEntryView).inputState
            17 -> {
                val activity = owner as WebBrowserActivity
                BrowserWebClient(activity)
            }
            18 -> {
                val camera = (owner as CameraPreview).camera
                // Starts the preview when a camera exists and returns Unit; otherwise it returns
                // null, which lets the caller tell the two cases apart.
                if (camera != null) {
                    camera.startPreview()
                    Unit
                } else {
                    null
                }
            }
            // Uses the runtime class's simple name, so each SheetController subclass gets its own
            // tag.
            19 -> NamedTag((owner as SheetController).javaClass.simpleName)
            20 -> {
                val continuation = owner as WorkChain
                // The cycle check runs before any database work, so a cyclic chain throws without
                // anything being persisted.
                if (WorkChain.hasCycles(continuation, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val runtime = continuation.runtime
                val database = runtime.database
                val configuration = runtime.configuration
                database.c()
                // The finally block runs even when the limit check or persist throws. Scheduling
                // happens only after that and only when persist returned true.
                val needsScheduling = try {
                    WorkLimits.check(database, configuration, continuation)
                    val added = WorkEnqueuer.persist(continuation)
                    database.o()
                    added
                } finally {
                    database.k()
                }
                if (needsScheduling) {
                    WorkSchedulers.schedule(configuration, runtime.database, runtime.schedulers)
                }
                Unit
            }
            21 -> {
                val runtime = owner as WorkRuntime
                val sdk = Build.VERSION.SDK_INT
                val context = runtime.context
                // On API 34 and above, all jobs of the scheduler returned by
                // JobSchedulers.forWorkManager are cancelled first.
                if (sdk >= 34) {
                    JobSchedulers.forWorkManager(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = SystemJobs.pendingJobs(context, jobScheduler)
                // A null or empty pending list skips the loop; otherwise each pending job is
                // cancelled by its id.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs) {
                        SystemJobs.cancelJob(jobScheduler, info.id)
                    }
                }
                val database = runtime.database
                val specs = database.t()
                val db: WorkDatabase = specs.db as WorkDatabase_Impl
                db.b()
                val statement = specs.resetStatement
                // The compiled statement is released in the outer finally, so it is returned even
                // when execute throws.
                val compiled = statement.acquire()
                try {
                    db.c()
                    try {
                        compiled.execute()
                        db.o()
                    } finally {
                        db.k()
                    }
                } finally {
                    statement.release(compiled)
                }
                // After the reset, the work is scheduled again with the runtime's schedulers.
                WorkSchedulers.schedule(runtime.configuration, database, runtime.schedulers)
                Unit
            }
            22 -> (owner as Array<*>).iterator()
            23 -> {
                val taskContext = TaskContext(2)
                val executor = RequestExecutor(taskContext)
                val source = owner as q_2
                val appContext = source.c as Context
                // Resolves the key the same way as kind 3, but runCatching turns a missing config
                // into the fallback path instead of an exception.
                val result = runCatching {
                    var config = PaymentConfig.instance
                    if (config == null) {
                        val prefs = PaymentConfigStore(appContext).prefs
                        val publishableKey = prefs.getString("key_publishable_key", null)
                        config = if (publishableKey != null) {
                            PaymentConfig(publishableKey, prefs.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (config == null) {
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        PaymentConfig.instance = config
                    }
                    config.publishableKey
                }
                result.onSuccess {
                    source.g(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
                }
                result.onFailure {
                    // The failure event carries the fixed placeholder "pk_undefined" in place of a
                    // key.
                    source.g(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }
                // On success it builds a remote source whose API client gets the key through a
                // kind-24 supplier; on failure it uses FallbackCardSource(9).
                val cardSource: CardSource = if (result.isSuccess) {
                    val publishableKey = result.getOrThrow()
                    val clientContext = source.c as Context
                    val apiClient = CardApiClient(clientContext, LazyValueSupplier(publishableKey, 24))
                    val options = RequestOptions(6, publishableKey, null)
                    val retryPolicy = RequestRetryPolicy()
                    @Suppress("UNCHECKED_CAST")
                    val productUsage = source.a as Set<String>
                    val reporterFactory = EventReporterFactory(appContext, publishableKey, productUsage)
                    RemoteCardSource(apiClient, options, taskContext, retryPolicy, reporterFactory)
                } else {
                    FallbackCardSource(9)
                }
                // The executor, the remote source and the loader all share the same taskContext
                // built above.
                CardMetadataLoader(executor, cardSource, ResponseParser(13), taskContext)
            }
            24 -> owner as String
            25 -> {
                // Inflated without a parent. If the indicator is missing, it throws
                // NullPointerException naming that resource; the root must be a FrameLayout.
                val view = (owner as LoadingDialog).layoutInflater.inflate(2131493191, null, false)
                val indicator = ViewLookup.findChild(view, 2131297280) as CircularProgressIndicator?
                if (indicator == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131297280),
                    )
                }
                val layout = view as FrameLayout
                LoadingBinding(layout, indicator)
            }
            // Example: {"timestamp":5} gives 5, and {} gives -1, as does a value that optLong
            // cannot read as a number.
            26 -> (owner as JSONObject).optLong("timestamp", -1L)
            27 -> owner
            // Runs the runnable on the calling thread and returns Unit.
            28 -> {
                (owner as Runnable).run()
                Unit
            }
            else -> {
                // Every kind not listed above, including negative values, ends here.
                val activity = owner as HostActivity
                ViewRef(activity, 2131297166)
            }
        }
}
