package app.coroutines

import continuation.Continuation2
import coroutineimpl.ContinuationBase
import suspendutil.CoroutineSuspendUtil
import kotlin.coroutines.CoroutineContext

/** Wraps a completion that runs in [context]: the block's outcome is handed on unchanged. */
class ContextCompletionContinuation(completion: Continuation2<Any?>, context: CoroutineContext) : ContinuationBase(completion, context) {
    override fun invokeSuspend(result: Any?): Any? {
        CoroutineSuspendUtil.throwIfFailure(result)
        return result
    }
}
