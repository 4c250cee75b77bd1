package app.coroutines

import continuation.Continuation2
import coroutineimpl.RestrictedContinuationBase
import suspendutil.CoroutineSuspendUtil

/** Wraps a completion without context: the block's outcome is handed on unchanged. */
class CompletionContinuation(completion: Continuation2<Any?>) : RestrictedContinuationBase(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        CoroutineSuspendUtil.throwIfFailure(result)
        return result
    }
}
