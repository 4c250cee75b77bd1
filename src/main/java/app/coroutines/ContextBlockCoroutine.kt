package app.coroutines

import continuation.Continuation2
import coroutineimpl.ContinuationBase
import suspendutil.CoroutineSuspendUtil
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

/**
 * Runs [block] with [receiver] once, for a completion with a non-empty [context].
 */
class ContextBlockCoroutine(
    completion: Continuation2<Any?>,
    context: CoroutineContext,
    @JvmField val block: Function2<*, *, *>,
    @JvmField val receiver: Continuation2<Any?>
) : ContinuationBase(completion, context) {
    /**
     * The state only moves 0 to 1 to 2. Resuming a completed coroutine fails instead of running
     * the block a second time.
     */
    @JvmField
    var state = 0 // 0 - initial, 1 - resumed once, 2 - completed
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? =
        when (state) {
            0 -> {
                // This is advanced before throwIfFailure, so a first resume that carries a failure
                // does not leave the state at 0.
                state = 1
                CoroutineSuspendUtil.throwIfFailure(result)
                (block as Function2<Continuation2<Any?>, Continuation2<Any?>, Any?>)(receiver, this)
            }
            // The block suspended with this as its continuation. Its later resumption arrives
            // here, and that value is returned unchanged.
            1 -> {
                state = 2
                CoroutineSuspendUtil.throwIfFailure(result) // no result expected
                result // return the result
            }
            else -> error("This coroutine had already completed")
        }
}
