package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The jobs the linking screen runs for the page its web view reaches. Each takes the continuation slot of
// the callers' suspend-lambda form (always null here).

/** The session of a [paymentconfig.ConfigurationAdapter] ends: completed, or canceled. */
class AdapterUrlJob(
    private val viewModel: PaymentConfigSettingViewModel,
    private val canceled: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.emit(SessionResult(canceled, null))
    }
}

/** The session of a [paymentconfig.AlternateConfiguration] ends: completed, or canceled. */
class AlternateUrlJob(
    private val viewModel: PaymentConfigSettingViewModel,
    private val canceled: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.emit(SessionResult(canceled, null))
    }
}

/** A standalone session completes at its success page, which is handed back. */
class StandaloneFirstUrlJob(
    private val viewModel: PaymentConfigSettingViewModel,
    completion: Continuation<*>?,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.emit(SessionResult(false, url))
    }
}

/** A standalone session is canceled. */
class StandaloneSecondUrlJob(
    private val viewModel: PaymentConfigSettingViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.emit(SessionResult(true, null))
    }
}

/** A page outside the session: the screen is asked to open it. */
class UnmatchedUrlJob(
    private val viewModel: PaymentConfigSettingViewModel,
    completion: Continuation<*>?,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(SessionEvent(url))
    }
}
