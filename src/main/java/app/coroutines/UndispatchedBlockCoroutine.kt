/*
 * A two-step state machine that runs a block as a coroutine over RestrictedContinuationBase. The
 * first resume rethrows any failure and calls block with receiver and this as its continuation.
 * The second resume rethrows any failure and passes the result through, and any later resume
 * raises an error.
 */
package app.coroutines

import continuation.Continuation2
import coroutineimpl.RestrictedContinuationBase
import suspendutil.CoroutineSuspendUtil
import kotlin.jvm.functions.Function2

/**
 * Runs [block] with [receiver] once, for a completion whose context is empty.
 */
class UndispatchedBlockCoroutine(
    completion: Continuation2<Any?>,
    @JvmField val receiver: Continuation2<Any?>,
    @JvmField val block: Function2<*, *, *>
) : RestrictedContinuationBase(completion) {
    @JvmField
    var state = 0 // 0 - initial, 1 - resumed once, 2 - completed
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? =
        when (state) {
            0 -> {
                state = 1
                CoroutineSuspendUtil.throwIfFailure(result)
                (block as Function2<Continuation2<Any?>, Continuation2<Any?>, Any?>)(receiver, this)
            }
            1 -> {
                state = 2
                CoroutineSuspendUtil.throwIfFailure(result) // no result expected
                result
            }
            else -> error("This coroutine had already completed")
        }
}
