package coroutineimpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A state machine for a completion without context: it may only run in the empty context. */
abstract class RestrictedContinuationBase(completion: Continuation<Any?>?) : CoroutineLambdaImpl(completion) {
    init {
        completion?.let { require(it.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" } }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
