package app.dispatch

import app.coroutines4.Scope
import urls.SessionUrlBuilder
import kotlin.coroutines.cancellation.CancellationException

class SessionSyncJob(
    private val viewModel: PaymentConfigSettingViewModel,
    private val sessionToken: String
) {
    suspend fun run(scope: Scope) {
        // Any failure other than cancellation, including a missing URL rejected by requireNotNull, is logged, and the
        // state and event are left unchanged.
        runCatching {
            val response = viewModel.repository.synchronize(viewModel.configuration.toRequest(), sessionToken).getOrThrow()
            val launchUrl = SessionUrlBuilder.build(viewModel.configuration, response.session.path)
            val session = response.session
            val state = SessionState(
                requireNotNull(session.primaryUrl),
                requireNotNull(session.secondaryUrl),
                requireNotNull(launchUrl)
            )
            // Replace the current state atomically.
            val stateFlow = viewModel.state
            // The new state does not depend on the current one, so the loop just overwrites it.
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, state)) {
                    break
                }
            }
            // The event is emitted only after the state holds the new session.
            viewModel.events.emit(SessionEvent(state.launchUrl))
        }.onFailure {
            if (it is CancellationException) throw it
            viewModel.logError("Failed to synchronize session", it)
        }
    }
}
