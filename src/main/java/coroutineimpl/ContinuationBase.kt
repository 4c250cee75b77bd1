/*
 * A coroutine state machine bound to a given context, which defaults to its completion's context.
 * intercepted() asks that context's ContinuationInterceptor to wrap this once, caches the result,
 * and falls back to this when there is no interceptor.
 */
package coroutineimpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** A state machine that runs in [context] and can be intercepted by its dispatcher. */
abstract class ContinuationBase(
    completion: Continuation<Any?>?,
    private val coroutineContext: CoroutineContext,
) : CoroutineLambdaImpl(completion) {

    constructor(completion: Continuation<Any?>?) : this(completion, completion!!.context)

    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = coroutineContext

    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
