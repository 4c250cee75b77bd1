/*
 * Tracks one attempt at a time to obtain a reCAPTCHA tasks client for a site key, and keeps the
 * outcome in shared fields: state, client, error and siteKey. initialize fails at once when there
 * is no platform owner, and skips repeat calls that use the same key. Otherwise it moves state to
 * 2, disposes any earlier request and builds a single. That single fetches the tasks client, maps
 * it through the owner and ClientUnwrapper, and hands the result to ManagerStep handlers.
 * drainPending empties the queued callbacks and forwards them to a consumer.
 */
package app.driver.services

import adapters.ForwardingConsumer
import callbacks.ManagerCallback
import captcha.ConnectionOwner
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import creation.SourceSingle
import lifecycle.DisposeUtil
import logging.Logger
import mappers.OwnerFunction
import observers.ConsumerObserver
import operators.MappedSingle
import operators.PeekSingle
import plugins.Hooks
import services.ClientUnwrapper
import java.util.Objects
import java.util.function.BiConsumer

class RecaptchaClientManager(cacheHolder: CacheHolder?, connectionOwner: ConnectionOwner?) {
    @JvmField
    var retriesLeft = 3
    @JvmField
    val logger: Logger = Logger.of(RecaptchaClientManager::class.java)
    @JvmField
    val cacheHolder: CacheHolder?
    @JvmField
    val pendingCallbacks = ArrayList<Any?>()
    @JvmField
    val connectionOwner: ConnectionOwner?

    @JvmField
    var state = 0

    @JvmField
    var client: CaptchaClient? = null
    @JvmField
    var clientRequest: ConsumerObserver? = null

    @JvmField
    var error: Throwable? = null
    @JvmField
    var siteKey: String? = null
    @JvmField
    var lastRequest: CaptchaRequest? = null

    init {
        this.cacheHolder = cacheHolder
        this.connectionOwner = connectionOwner
    }

    /**
     * Copies the list before clearing it, so callbacks queued while forwarding go into the emptied
     * list and don't disturb this iteration.
     */
    fun drainPending(consumer: BiConsumer<Any?, Any?>) {
        val pending = this.pendingCallbacks
        val list = ArrayList<Any?>(pending)
        pending.clear()
        list.forEach(ForwardingConsumer(consumer, 10))
    }

    fun initialize(siteKey: String) {
        val connectionOwner = this.connectionOwner

        // Without a platform owner, the error is recorded, state becomes 4 and every waiting
        // callback is drained through ManagerCallback.
        if (connectionOwner == null) {
            this.error = IllegalStateException("Captcha client initialization requested when there's no platform implementation. It shouldn't be requested.")
            this.state = 4
            this.drainPending(ManagerCallback(this, 16))
            return
        }
        val currentState = this.state
        val log = this.logger
        // In state 1 the key check is skipped, so a new request always starts. In any other state
        // the same key returns early, and a different key drops the current client.
        if (currentState != 1) {
            if (Objects.equals(this.siteKey, siteKey)) {
                return
            }

            if (this.state == 3) {
                this.retriesLeft = 3
                log.warn(IllegalStateException("Captcha client initialization requested second time with another key with already existing client. It is not recommended."))
            }

            this.client = null
        }

        this.state = 2
        this.siteKey = siteKey
        // Only the newest subscription stays in clientRequest, so any request still in flight is
        // disposed first.
        DisposeUtil.disposeQuietly(this.clientRequest)
        this.retriesLeft--
        log.info("ReCaptchaV3 client requested.")
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(connectionOwner.application, siteKey)
        val taskSource = TaskSource(tasksClient)
        val created = Hooks.onAssembly(SourceSingle(taskSource, 1))
        val mapper = OwnerFunction(connectionOwner, 25)
        val mapped = Hooks.onAssembly(MappedSingle(created, mapper, 2))
        val unwrapper = ClientUnwrapper.shared
        val unwrapped = Hooks.onAssembly(MappedSingle(mapped, unwrapper, 1))
        val onClient = ManagerStep(this, 0)
        // The peek handler sees the client before the two handlers given to subscribe receive the
        // outcome.
        this.clientRequest = Hooks.onAssembly(PeekSingle(unwrapped, onClient, 1))
            .subscribe(ManagerStep(this, 1), ManagerStep(this, 2))
    }
}
