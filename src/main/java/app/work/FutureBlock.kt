package app.work

import app.futures.Completer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a suspend block and completes the completer with its value: cancellation cancels it, a
 * failure fails it.
 */
class FutureBlock(@JvmField val block: Function2<*, *, *>, @JvmField val completer: Completer, @JvmField val extra: Any?) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        try {
            val value = (block as suspend CoroutineScope.() -> Any?).invoke(scope)
            completer.set(value)
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
