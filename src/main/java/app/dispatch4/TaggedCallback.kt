/*
 * Bundles many small callbacks into one class that implements a dozen listener, function,
 * continuation and completer interfaces, each instance carrying an integer kind, a target and an
 * argument fixed at construction. Methods shared by several uses (the Task continuation, accept,
 * apply and attachCompleter) switch on kind and cast target and argument to whatever that branch
 * needs, while single-use methods ignore kind. A mismatch between kind and the stored values
 * surfaces only as a ClassCastException when the callback fires. The work spans remote config
 * fetching and realtime connections, card and payment screens, top-up flows, geocoding, request
 * queuing and executor- or coroutine-backed futures.
 */
package app.dispatch4

import android.content.Context
import android.content.Intent
import android.util.Log
import app.accounts.AddedAccount
import app.actions.ActionResult
import app.actions.CancellationAction
import app.actions.PaymentUiEvent
import app.analytics.Analytics
import app.api.ApiCall
import app.api.CardDataSource
import app.api.DanaApi
import app.api.GoPayApi
import app.api.ZainCashApi
import app.appevents.AppEventsSetup
import app.appsettings.AppSettings
import app.cache.ResultCache
import app.callbacks.CardViewModelCallback
import app.cancellation.CancellationHandler
import app.cardfilters.CardFilter
import app.cardfilters.CardPredicate
import app.cardmapping.CardMapping
import app.cardmodels.CardItem
import app.cards.SelectedCard
import app.cardselection.CardSelectionViewModel
import app.cardselection.CardViewModelAction
import app.client.CardEventType
import app.client.EventType
import app.collection.ArrayMap
import app.common.AppIdTask
import app.common.GeocodeMapper
import app.common.RxPlugins
import app.components.ComponentFactory
import app.coroutines.CoroutineStart
import app.coroutines.Coroutines
import app.coroutines.Job
import app.coroutines.JobKey
import app.crashshield.CrashShield
import app.currency.CurrencyMapper
import app.device.DeviceInfoProvider
import app.driver.details.BaseScreen
import app.driver.details.CloseAction
import app.driver.details.PaymentPresenter
import app.driver.details.TripPresenter
import app.dto.CardListResponse
import app.dto.GeoPoint
import app.dto.GeocodeResult
import app.dto.ProfileInfo
import app.dto.SyncStatus
import app.dto.TopUpAmount
import app.errors.MissingCardError
import app.filecallbacks.FileCallback
import app.flags.FlagChangeListener
import app.flags.RemoteFlag
import app.foreground.ForegroundUpdater
import app.futures.Completer
import app.futures.FutureResolver
import app.geocache.GeocodeCacheOwner
import app.geocoding.GeocodeRequest
import app.geocoding.GeocodingService
import app.holders.CacheHolder
import app.jobs.JobCancelAction
import app.mappers.CardItemMapper
import app.mappers.RepositoryCall
import app.mobilemoney.MobileMoneyTopUpStep
import app.model.AccountLookup
import app.model.AddedAccountResponse
import app.model.CancellationReply
import app.model.OrderKey
import app.model.PaymentUpdate
import app.model.TopUpMethod
import app.model.TripRoute
import app.orders.OrderSource
import app.payments.PaymentReceipt
import app.profile.ProfileViewModel
import app.recaptcha.RecaptchaVerifier
import app.remoteconfig.ConfigCache
import app.remoteconfig.ConfigSnapshot
import app.remoteconfig.FetchCache
import app.remoteconfig.FetchHandler
import app.remoteconfig.RealtimeClient
import app.remoteconfigerrors.FirebaseRemoteConfigFetchThrottledException
import app.remoteconfigerrors.RemoteConfigServerException
import app.repositories.AccountLinkStep
import app.repositories.CancellationRecord
import app.repositories.CardRepository
import app.repositories.ComponentContainer
import app.repositories.TopUpRequestStep
import app.results.TokenResult
import app.runnables.CompleterTask
import app.rx.Flowable
import app.rx.Observable
import app.rx.Single
import app.rx.SingleOnSubscribe
import app.rx.completable.CompletableComplete
import app.rx.completable.CompletableFromAction
import app.rx.disposables.CancellableDisposable
import app.rx.disposables.DisposableHelper
import app.rx.functions.RxConsumer
import app.rx.functions.RxFunction
import app.rx.internal.Preconditions
import app.rx.observable.BlockingIterator
import app.rx.observable.ObservableOperator
import app.rx.observable.ObservableTransform
import app.rx.single.SingleEmitter
import app.rx.single.SingleFlatMap
import app.rx.single.SingleMapOperator
import app.rx.single.SingleOperator
import app.sdk.Sdk
import app.sdk.UserSettings
import app.services.AddedAccountMapper
import app.services.DohResolver
import app.services.WalletAccountRepository
import signals.Signal
import app.signals.SignalListener
import app.state.DataLoader
import app.state.LibraryVersion
import app.storage.Fallback
import app.storage.Registry
import app.text.StringChecks
import app.tokens.TokenResponse
import app.trip.TripScreenState
import app.work.CancelFlag
import app.work.DirectExecutor
import app.work.FutureBlock
import app.topup.ProviderScreen
import app.topup.TopUpPresenter
import app.wrapper.TopUpResultHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Objects
import java.util.Spliterators
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import java.util.stream.StreamSupport
import kotlin.coroutines.CoroutineContext

/**
 * Multipurpose callback: [kind] selects which behaviour runs, [target] and [argument]
 * are the values it works on.
 */
class TaggedCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : SingleOnSubscribe, RxFunction, SignalListener, OnSuccessListener<Any?>, OnCompleteListener<Any?>,
    Continuation<Any?, Any?>, ComponentFactory, RxConsumer, FutureResolver, SuccessContinuation<Any?, Any?>,
    FlagChangeListener, FileCallback {

    /**
     * Ignores the incoming result: stores the snapshot as the cache's completed task while holding
     * the cache's lock, then returns a fresh completed task with the same snapshot so the chain
     * continues with it.
     */
    override fun then(result: Any?): Task<Any?> {
        val configCache = target as ConfigCache
        val snapshot = argument as ConfigSnapshot
        synchronized(configCache) {
            configCache.cachedTask = Tasks.forResult(snapshot)
        }
        return Tasks.forResult<Any?>(snapshot)
    }

    /**
     * Fixes kind 14, which attachCompleter handles in its default branch by running the function
     * on this executor service.
     */
    constructor(executor: ExecutorService, function: Function0<*>) : this(14, executor, function)

    /**
     * Fixes kind 12, the coroutine branch of attachCompleter; the context supplies the Job to
     * cancel and the scope to launch in.
     */
    constructor(context: CoroutineContext, function: Function2<*, *, *>) : this(12, context, function)

    /**
     * Kinds 6, 16 and 17 are handled explicitly; every other kind is treated as a realtime
     * connection attempt, whose argument must be the Task holding the HTTP connection.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            6 -> {
                val deduplicator = target as com.google.firebase.messaging.i_2
                val key = argument as String
                // The key is removed while holding the target's own lock, and the original task is
                // returned so later stages see the same outcome.
                synchronized(deduplicator) {
                    (deduplicator.b as ArrayMap).remove(key)
                }
                task
            }
            16 -> {
                // Passes the incoming task, 0L and the headers on; the task returned by the fetch
                // replaces the input task in the chain.
                val customHeaders = argument as HashMap<String, String>
                (target as FetchHandler).fetchFromBackend(task, 0L, customHeaders)
            }
            17 -> {
                // Records the fetch status as a side effect, then hands the same task on.
                updateFetchStatus(task)
                task
            }
            else -> {
                val realtimeClient = target as RealtimeClient
                val connectionTask = argument as Task<*>
                // Stays null when the connection task failed or reading the code threw.
                var responseCode: Int? = null
                var connection: HttpURLConnection? = null
                try {
                    // A failed connection task becomes an IOException so it takes the same
                    // logged-and-retry path as a network error.
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }
                    // The client is marked running only once a connection result exists; the
                    // finally block always resets the flag.
                    synchronized(realtimeClient) {
                        realtimeClient.isRunning = true
                    }
                    connection = connectionTask.result as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code
                    // Only a 200 resets the retry budget to 8 and clears the realtime backoff
                    // before listening for updates on this connection.
                    if (code == 200) {
                        synchronized(realtimeClient) {
                            realtimeClient.retriesRemaining = 8
                        }
                        realtimeClient.metadata.setRealtimeBackoff(0, FetchCache.NO_BACKOFF_TIME)
                        // Auto-refresh listens on the open connection; the finally block closes
                        // that connection once this call returns or throws.
                        realtimeClient.startAutoRefresh(connection).listen()
                    }
                } catch (e: IOException) {
                    // Only IOException is swallowed here; any other exception still runs the
                    // finally block and then propagates out of then.
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        e
                    )
                } finally {
                    // The finally block runs for success and failure alike: close the connection,
                    // clear the running flag, then choose between retrying and reporting an error.
                    RealtimeClient.closeConnection(connection)
                    synchronized(realtimeClient) {
                        realtimeClient.isRunning = false
                    }
                    // No response code at all counts as a retryable failure
                    val retryable = responseCode == null || RealtimeClient.isRetryable(responseCode)
                    // Each retryable outcome is counted as a failed attempt stamped with the
                    // current time before the backoff retry below.
                    if (retryable) {
                        realtimeClient.recordFailedAttempt(Date(System.currentTimeMillis()))
                    }
                    // A non-retryable, non-200 code ends retrying and reports an error; every
                    // other outcome, including a 200 after listening ends, schedules another
                    // attempt after backoff.
                    if (!retryable && responseCode != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // For 403 the server's error body replaces the generic message; connection
                        // is non-null here because a response code was read from it.
                        val errorMessage = if (responseCode == 403) {
                            RealtimeClient.readErrorMessage(connection!!.errorStream)
                        } else {
                            message
                        }
                        realtimeClient.propagateError(RemoteConfigServerException(responseCode!!, 0, errorMessage))
                    } else {
                        realtimeClient.retryAfterBackoff()
                    }
                }
                // The continuation's own result is always a completed null task; the connection
                // outcome is reported only through the client.
                Tasks.forResult<Any?>(null)
            }
        }
    }

    /**
     * Maps the fetch outcome to a stored status and returns the task unchanged: success writes -1
     * plus the fetch time, a throttling exception writes 2, any other exception writes 1. Each
     * write happens while holding the cache's lock.
     */
    private fun updateFetchStatus(task: Task<Any?>): Any? {
        val fetchHandler = target as FetchHandler
        val fetchTime = argument as Date
        if (task.isSuccessful) {
            val fetchCache = fetchHandler.fetchCache
            synchronized(fetchCache.lock) {
                fetchCache.prefs.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                return task
            }
        }
        // A failed task that carries no exception returns without writing any status.
        val exception = task.exception ?: return task
        if (exception is FirebaseRemoteConfigFetchThrottledException) {
            val fetchCache = fetchHandler.fetchCache
            synchronized(fetchCache.lock) {
                fetchCache.prefs.edit().putInt("last_fetch_status", 2).apply()
                return task
            }
        }
        val fetchCache = fetchHandler.fetchCache
        synchronized(fetchCache.lock) {
            fetchCache.prefs.edit().putInt("last_fetch_status", 1).apply()
            return task
        }
    }

    /**
     * Fans one signal out to two listeners, target first and then argument; if the first throws,
     * the second is not called.
     */
    override fun onSignal(signal: Signal) {
        (target as SignalListener).onSignal(signal)
        (argument as SignalListener).onSignal(signal)
    }

    /**
     * Kinds 9, 11, 19, 20, 21 and 23 are handled explicitly; every other kind treats the consumed
     * value as a PaymentUpdate.
     */
    override fun accept(o: Any?) {
        when (kind) {
            9 -> {
                val screen = target as ProviderScreen
                // Opens the URL held in argument only when the emitted flag is false; true does
                // nothing.
                if (!(o as Boolean)) {
                    screen.sendEventWithData(EventType.OPEN_URL, argument as String)
                }
            }
            11 -> {
                val reply = o as CancellationReply
                val handler = target as CancellationHandler
                val order = (handler.orderSource as OrderSource).currentOrder()
                // The record is stored before the order check, so it reflects the latest reply
                // even when that reply belongs to a different order.
                handler.lastRecord = CancellationRecord(order, reply.code, reply.details)
                // argument is the order the request was made for; a mismatch means the current
                // order changed meanwhile, and an error action is sent instead.
                val sameOrder = (argument as OrderKey) == order
                val consumer = handler.actionConsumer as Consumer<Any?>
                if (sameOrder) {
                    // A final reply completes the pending cancellation action, while a non-final
                    // one retries for the same order, so replies drive a loop until one is final
                    // or the order changes.
                    if (reply.isFinal) {
                        consumer.accept(ActionResult(handler.pendingAction as CancellationAction, null))
                    } else {
                        handler.retry(order)
                    }
                } else {
                    consumer.accept(ActionResult(CancellationAction.NOTIFY_CANCELLATION_ERROR, null))
                }
            }
            19 -> {
                val screen = target as ProviderScreen
                // Progress is shown before the filtered list is rendered below.
                screen.sendEventWithData(CardEventType.SHOW_CARD_PROCESSING_PROGRESS, true)
                val groups = (((screen.cardRepository as CardRepository).source as CardDataSource)
                    .cache.cardsById.values)
                val remaining = ArrayList<Any?>()
                // Keep every card group whose first card is not the one given
                for (group in groups) {
                    // Only the first card of each group is compared. For groups [A, B] and [C]
                    // with argument equal to C's id, only [A, B] is kept, while a group [D, C]
                    // would be kept too. An empty group makes next throw NoSuchElementException.
                    val firstCard = (group as Collection<*>).iterator().next() as CardItem
                    // The comparison uses != on nullable strings, so a null argument keeps every
                    // group whose first card has a non-null id.
                    if (firstCard.cardId() != argument as String?) {
                        remaining.add(group)
                    }
                }
                screen.showCards(remaining)
            }
            20 -> {
                // On a device info error the failure is logged and the consumer still receives
                // null, so that consumer must treat null as no info.
                val error = o as Throwable
                (target as DeviceInfoProvider).logger.error("Error on getDeviceInfo.", error)
                (argument as Consumer<Any?>).accept(null)
            }
            21 -> {
                // Stores the result keyed by the request that produced it.
                val result = o as GeocodeResult
                (((target as GeocodeCacheOwner).holder as CacheHolder).cache as ResultCache)
                    .put(argument as GeocodeRequest, result)
            }
            23 -> {
                val presenter = target as TripPresenter
                // Copies the route from the screen state given at construction; the consumed value
                // o is not used.
                presenter.tripRoute = (argument as TripScreenState).route as TripRoute
            }
            else -> {
                val update = o as PaymentUpdate
                val presenter = target as PaymentPresenter
                // Status is checked by ordinal: 0 shows success with the receipt from argument, 2
                // shows the payment error, and any other ordinal leaves the UI unchanged.
                val ordinal = update.payment.status.ordinal
                val hideDialog = PaymentUiEvent.HIDE_PAYMENT_PROCESSING_DIALOG
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        presenter.sendEvent(hideDialog)
                        presenter.sendEvent(hideDialog)
                        presenter.sendEvent(PaymentUiEvent.SHOW_PAYMENT_ERROR)
                    }
                } else {
                    presenter.sendEvent(hideDialog)
                    presenter.sendEvent(hideDialog)
                    presenter.sendEventWithData(PaymentUiEvent.SHOW_PAYMENT_SUCCESS, argument as PaymentReceipt)
                }
            }
        }
    }

    /**
     * Kinds 1, 3, 10, 22, 27 and 28 are handled explicitly; every other kind is the wallet account
     * lookup. The two TopUpMethod constants read first are shared by several branches.
     */
    override fun apply(o: Any?): Any? {
        val byOrangeMoney = TopUpMethod.BY_ORANGE_MONEY
        val byMpesa = TopUpMethod.BY_MPESA
        return when (kind) {
            1 -> {
                val response = o as CardListResponse
                val viewModel = target as CardSelectionViewModel
                // The requested id is stored on the view model before any card is mapped.
                viewModel.selectedCardId = argument as String
                val formatter = viewModel.cardFormatter
                val callback = CardViewModelCallback(viewModel, 4)
                val action = CardViewModelAction(viewModel, 4)
                val cards = response.cards
                val source = Observable.fromIterable(cards)
                val mapper = CardItemMapper(formatter, callback, action)
                // Each card passes in order through the item mapper, filter, mapping and predicate
                // stages, and every stage is wrapped by the assembly hook.
                val mapped = RxPlugins.onObservableAssembly(ObservableTransform(source, mapper, 3))
                val filter = CardFilter(9)
                val filtered = RxPlugins.onObservableAssembly(ObservableOperator(mapped, filter, 5))
                val mapping = CardMapping(10)
                val converted = RxPlugins.onObservableAssembly(ObservableTransform(filtered, mapping, 3))
                val predicate = CardPredicate(10)
                val selected = RxPlugins.onObservableAssembly(ObservableOperator(converted, predicate, 8))
                val bufferSize = Flowable.BUFFER_SIZE
                // Throws if the shared buffer size is not positive, before the blocking iterator
                // is created with it.
                Preconditions.verifyPositive(bufferSize, "capacityHint")
                val iterator = BlockingIterator(bufferSize)
                // Subscribing starts the pipeline; findFirst below blocks the calling thread until
                // the iterator yields an item or the source completes.
                selected.subscribe(iterator)
                // Take the first emitted card, or fail when none matched
                val selectedCard = StreamSupport.stream(Spliterators.spliteratorUnknownSize(iterator, 0), false)
                    .onClose(CloseAction(iterator, 11))
                    .findFirst()
                    .orElseThrow(MissingCardError(1, cards)) as SelectedCard
                // The selected card is stored and wired to the view model's listener before being
                // returned as the function result.
                viewModel.selectedCard = selectedCard
                selectedCard.listener = viewModel.cardListener
                selectedCard
            }
            3 -> {
                val status = o as SyncStatus
                val viewModel = target as ProfileViewModel
                // A synced status yields a completable that completes at once; otherwise the
                // repository call for the profile id is wrapped as an action completable.
                val completable = if (status.isSynced) {
                    RxPlugins.onCompletableAssembly(CompletableComplete.INSTANCE)
                } else {
                    val profileId = (argument as ProfileInfo).id
                    val repository = viewModel.repository
                    val call = RepositoryCall(3, repository, profileId)
                    RxPlugins.onCompletableAssembly(CompletableFromAction(call, 2))
                }
                completable
            }
            10 -> {
                val amount = o as TopUpAmount
                val presenter = target as TopUpPresenter
                // The selection's type ordinal picks the top-up flow; argument is used only by
                // ordinal 1, as the extra string passed to the card top-up.
                val selection = presenter.selection
                val type = selection.type
                val paymentSource = selection.paymentSource
                val ordinal = type.ordinal
                val wallet = presenter.wallet
                // Account-based flows share one shape: request an account for the method and
                // wallet currency, link it through an API call or AccountLinkStep, then flatMap
                // into a top-up step. For ordinal 5 that is an MTN account request, then
                // AccountLinkStep with 4, then MobileMoneyTopUpStep with BY_MTN.
                val single = when (ordinal) {
                    1 -> presenter.repository.createCardTopUp(amount, presenter.paymentContext, wallet, argument as String)
                    2 -> Single.error(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
                    3 -> presenter.repository.createSourceTopUp(amount, paymentSource, wallet)
                    4 -> {
                        val repository = presenter.repository
                        val method = TopUpMethod.BY_GOPAY
                        // requireNonNull throws NullPointerException when the wallet currency code
                        // has no mapping, aborting before any request is built.
                        val currency = CurrencyMapper.fromCode(wallet.currencyCode)
                        Objects.requireNonNull(currency)
                        val accountRequest = paymentSource.requestAccount(method, currency)
                        val goPayApi = repository.goPayApi as GoPayApi
                        Objects.requireNonNull(goPayApi)
                        val apiCall = ApiCall(goPayApi, 23)
                        val linked = RxPlugins.onSingleAssembly(SingleFlatMap(accountRequest, apiCall, 0))
                        val step = TopUpRequestStep(repository, amount, wallet, 3)
                        RxPlugins.onSingleAssembly(SingleFlatMap(linked, step, 0))
                    }
                    5 -> {
                        val repository = presenter.repository
                        val method = TopUpMethod.BY_MTN
                        val currency = CurrencyMapper.fromCode(wallet.currencyCode)
                        Objects.requireNonNull(currency)
                        val accountRequest = paymentSource.requestAccount(method, currency)
                        val linkStep = AccountLinkStep(repository, 4)
                        val linked = RxPlugins.onSingleAssembly(SingleFlatMap(accountRequest, linkStep, 0))
                        val step = MobileMoneyTopUpStep(repository, method, amount, wallet, 5)
                        RxPlugins.onSingleAssembly(SingleFlatMap(linked, step, 0))
                    }
                    6 -> Single.error(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
                    7 -> {
                        val repository = presenter.repository
                        // Same steps as the MTN branch, with only the method changed to M-Pesa.
                        val method = TopUpMethod.BY_MPESA
                        val currency = CurrencyMapper.fromCode(wallet.currencyCode)
                        Objects.requireNonNull(currency)
                        val accountRequest = paymentSource.requestAccount(method, currency)
                        val linkStep = AccountLinkStep(repository, 4)
                        val linked = RxPlugins.onSingleAssembly(SingleFlatMap(accountRequest, linkStep, 0))
                        val step = MobileMoneyTopUpStep(repository, method, amount, wallet, 5)
                        RxPlugins.onSingleAssembly(SingleFlatMap(linked, step, 0))
                    }
                    8 -> {
                        val repository = presenter.repository
                        val method = TopUpMethod.BY_ZAIN_CASH
                        val currency = CurrencyMapper.fromCode(wallet.currencyCode)
                        Objects.requireNonNull(currency)
                        val accountRequest = paymentSource.requestAccount(method, currency)
                        val zainCashApi = repository.zainCashApi as ZainCashApi
                        Objects.requireNonNull(zainCashApi)
                        val apiCall = ApiCall(zainCashApi, 24)
                        val linked = RxPlugins.onSingleAssembly(SingleFlatMap(accountRequest, apiCall, 0))
                        val step = TopUpRequestStep(repository, amount, wallet, 5)
                        RxPlugins.onSingleAssembly(SingleFlatMap(linked, step, 0))
                    }
                    9 -> presenter.repository.createDirectTopUp(amount, paymentSource, wallet)
                    10 -> {
                        val repository = presenter.repository
                        val method = TopUpMethod.BY_DANA_E_WALLET
                        val currency = CurrencyMapper.fromCode(wallet.currencyCode)
                        Objects.requireNonNull(currency)
                        val accountRequest = paymentSource.requestAccount(method, currency)
                        val danaApi = repository.danaApi as DanaApi
                        Objects.requireNonNull(danaApi)
                        val apiCall = ApiCall(danaApi, 25)
                        val linked = RxPlugins.onSingleAssembly(SingleFlatMap(accountRequest, apiCall, 0))
                        val step = TopUpRequestStep(repository, amount, wallet, 0)
                        RxPlugins.onSingleAssembly(SingleFlatMap(linked, step, 0))
                    }
                    11 -> {
                        val repository = presenter.repository
                        val method = TopUpMethod.BY_RAHAL
                        val currency = CurrencyMapper.fromCode(wallet.currencyCode)
                        Objects.requireNonNull(currency)
                        val accountRequest = paymentSource.requestAccount(method, currency)
                        val linkStep = AccountLinkStep(repository, 0)
                        val linked = RxPlugins.onSingleAssembly(SingleFlatMap(accountRequest, linkStep, 0))
                        val step = TopUpRequestStep(repository, amount, wallet, 1)
                        RxPlugins.onSingleAssembly(SingleFlatMap(linked, step, 0))
                    }
                    12 -> {
                        val repository = presenter.repository
                        val currency = CurrencyMapper.fromCode(wallet.currencyCode)
                        Objects.requireNonNull(currency)
                        // Uses the Orange Money constant read at the top of apply.
                        val accountRequest = paymentSource.requestAccount(byOrangeMoney, currency)
                        val linkStep = AccountLinkStep(repository, 2)
                        val linked = RxPlugins.onSingleAssembly(SingleFlatMap(accountRequest, linkStep, 0))
                        val step = TopUpRequestStep(repository, amount, wallet, 4)
                        RxPlugins.onSingleAssembly(SingleFlatMap(linked, step, 0))
                    }
                    else -> null
                }
                // Every flow's single is mapped through a handler given the presenter and the
                // selection type, so results are handled per top-up type.
                val resultHandler = TopUpResultHandler(presenter, type, 0)
                RxPlugins.onMappedAssembly(SingleMapOperator(single!!, resultHandler, 0))
            }
            22 -> {
                val error = o as Throwable
                val geocoder = target as GeocodingService
                // Platform geocoding failed: the event and the error are logged, then the same
                // point from argument is geocoded through the fallback and mapped with
                // GeocodeMapper.
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Platform_Failed")
                geocoder.logger.error("Error on geocoding.", error)
                geocoder.fallback.geocode(argument as GeoPoint).map(GeocodeMapper(19))
            }
            27 -> {
                val baseUrl = o as String
                val resolver = target as DohResolver
                // No separator is inserted, so the base URL must end with a slash; a null argument
                // is appended as the text null.
                val url = baseUrl + "dns-query?dns=" + (argument as String?)
                val headers = DohResolver.REQUEST_HEADERS
                // Returns whatever the HTTP client's get returns, sent with the resolver's fixed
                // request headers.
                resolver.httpClient.get(url, headers)
            }
            28 -> {
                val response = o as AddedAccountResponse
                val byMtn = TopUpMethod.BY_MTN
                val mapper = target as AddedAccountMapper
                val method = argument as TopUpMethod?
                val account = if (method == byMtn) {
                    mapper.mtnMapper.convert(response) as AddedAccount
                } else if (method == byMpesa) {
                    mapper.mpesaMapper.convert(response) as AddedAccount
                } else {
                    if (method != byOrangeMoney) {
                        throw RuntimeException("Wrong added account answer")
                    }
                    mapper.orangeMapper.convert(response) as AddedAccount
                }
                account
            }
            else -> {
                val lookup = o as AccountLookup
                val repository = target as WalletAccountRepository
                // M-Pesa lookups use their own API; every other method, including null, goes to
                // the default API with the same account id.
                if ((argument as TopUpMethod?) == byMpesa) {
                    repository.mpesaApi.fetchAccount(lookup.accountId)
                } else {
                    repository.defaultApi.fetchAccount(lookup.accountId)
                }
            }
        }
    }

    /**
     * Sets fallback and file on the registry before invoking onReady, so that callback sees both;
     * with no onReady registered it only stores them.
     */
    override fun onFileReady(file: File) {
        val registry = target as Registry
        registry.fallback = argument as Fallback
        registry.file = file
        val onReady = registry.onReady ?: return
        onReady.run()
    }

    /**
     * Turns a queued request into a Single: the request is wrapped with two emitter callbacks,
     * registered for removal on dispose, appended to the queue tail under its lock, and then the
     * queue is asked to process the next entry.
     */
    override fun subscribe(emitter: SingleEmitter) {
        val queue = target as RequestQueue
        val request = argument as Single
        val queued = QueuedRequest()
        val emitterCallback = EmitterCallback(emitter, 0)
        // Both wrappers forward to the same emitter, built with the selectors 0 and 1.
        val withCallback = RxPlugins.onSingleAssembly(SingleOperator(request, emitterCallback, 2))
        val emitterFallback = EmitterCallback(emitter, 1)
        queued.request = RxPlugins.onSingleAssembly(SingleOperator(withCallback, emitterFallback, 0))
        // Removes the request from the queue when the subscriber cancels
        val removal = RemoveRequestAction(0, queue, queued)
        // The removal disposable is attached before enqueueing, so a cancel arriving at any later
        // point can take the entry back out.
        DisposableHelper.set(emitter, CancellableDisposable(removal))
        synchronized(queue.lock) {
            queue.requests.addLast(queued)
        }
        // processNext is called only after the queue lock has been released.
        queue.processNext()
    }

    /**
     * Each branch first registers a cancellation listener on the completer's cancellation future,
     * when one exists, then starts the work and returns a value to the caller.
     */
    override fun attachCompleter(completer: Completer): Any? {
        return when (kind) {
            12 -> {
                val context = target as CoroutineContext
                // The Job may be null when the context holds none; the cancel action is still
                // built with it.
                val job = context.get(JobKey.INSTANCE) as Job?
                val cancelJob = JobCancelAction(job, 25)
                val executor = DirectExecutor.INSTANCE
                val cancellationFuture = completer.cancellationFuture
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelJob, executor)
                }
                val scope = Coroutines.scopeOf(context)
                val block = FutureBlock(argument as Function2<*, *, *>, completer, null)
                // The block receives the completer so the coroutine can complete it; cancelling
                // the future cancels the job through the listener above.
                Coroutines.launch(scope, null, CoroutineStart.DEFAULT, block, 1)
            }
            13 -> {
                // The listener registered below and the executor task share this AtomicBoolean.
                val cancelled = AtomicBoolean(false)
                val cancelFlag = CancelFlag(cancelled, 0)
                val executor = DirectExecutor.INSTANCE
                val cancellationFuture = completer.cancellationFuture
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelFlag, executor)
                }
                // Runs on the target executor with the foreground updater from argument; this
                // branch returns the string setForegroundAsync.
                val task = CompleterTask(cancelled, completer, argument as ForegroundUpdater, 14)
                (target as Executor).execute(task)
                "setForegroundAsync"
            }
            else -> {
                val cancelled = AtomicBoolean(false)
                val cancelFlag = CancelFlag(cancelled, 1)
                val executor = DirectExecutor.INSTANCE
                val cancellationFuture = completer.cancellationFuture
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelFlag, executor)
                }
                // The function from the kind-14 constructor runs on the executor service; this
                // branch returns Unit.
                val task = CompleterTask(cancelled, completer, argument as Function0<*>)
                (target as ExecutorService).execute(task)
                Unit
            }
        }
    }

    /**
     * An enabled flag activates the screen at once. A disabled flag stops the controller, cancels
     * the timer and clears active only if the screen was active, so repeated disable signals do
     * nothing.
     */
    override fun onFlagChanged() {
        val screen = target as BaseScreen
        if (((argument as FeatureConfig).flag as RemoteFlag).state.value as Boolean) {
            screen.activate()
            return
        }
        if (screen.active) {
            screen.controller.stop()
            screen.timer.cancel()
            screen.active = false
        }
    }

    fun onSettingsLoaded() {
        // Every stage is guarded by CrashShield: once a class is flagged as crashing its code is
        // skipped, and any Throwable is handed to CrashShield instead of propagating.
        if (CrashShield.isObjectCrashing(AppEventsSetup::class.java)) {
            return
        }
        try {
            val appId = argument as String
            val settings = target as AppSettings?
            var autoLogEnabled = false
            // A null settings object counts as the feature being disabled.
            val featureEnabled = settings != null && settings.featureEnabled
            if (!CrashShield.isObjectCrashing(UserSettings::class.java)) {
                try {
                    UserSettings.INSTANCE.initialize()
                    // autoLogEnabled stays false when UserSettings is flagged or its
                    // initialization throws, which blocks the setup below.
                    autoLogEnabled = UserSettings.autoLogSetting.getValue()
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(UserSettings::class.java, e)
                }
            }
            // Both the settings feature flag and the user's auto-log setting must be true before
            // the app id task is scheduled.
            if (featureEnabled && autoLogEnabled) {
                val setup = AppEventsSetup.INSTANCE
                if (CrashShield.isObjectCrashing(setup)) {
                    return
                }
                try {
                    // Runs only once per process
                    if (AppEventsSetup.initialized) {
                        return
                    }
                    // The flag is set before the task is queued, so a later call returns early
                    // even if the task has not run yet.
                    AppEventsSetup.initialized = true
                    Sdk.getExecutor().execute(AppIdTask(appId, 1))
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(setup, e)
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(AppEventsSetup::class.java, e)
        }
    }

    /**
     * Reads the Context from the container, extracts a value from it with the DataLoader in
     * argument, and pairs that value with the target string in a LibraryVersion.
     */
    override fun create(container: ComponentContainer): Any? {
        val context = container.get(Context::class.java) as Context
        val value = (argument as DataLoader).extract(context)
        return LibraryVersion(target as String, value)
    }

    /**
     * Runs on completion whatever the outcome; the task itself is not inspected, and only the
     * intent from argument is passed on.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as com.google.firebase.messaging.g_2).a(argument as Intent)
    }

    override fun onSuccess(o: Any?) {
        val response = o as TokenResponse
        val verifier = target as RecaptchaVerifier
        val token = (response.result as TokenResult).token
        val tokenValue = token?.value
        // Only a token whose value passes hasText counts; a missing token or value falls through
        // to the error below.
        val hasToken = StringChecks.hasText(tokenValue)
        val emitter = argument as SingleEmitter
        if (hasToken) {
            verifier.logger.info("Recaptcha succeeded")
            // The single completes with the token string, not the response object.
            emitter.onSuccess(tokenValue)
            return
        }
        emitter.onError(RuntimeException("Recaptcha operation succeeded, but token is empty"))
    }
}
