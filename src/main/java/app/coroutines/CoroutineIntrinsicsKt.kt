package app.coroutines

import continuation.Continuation2
import coroutineimpl.ContinuationBase
import coroutineimpl.CoroutineLambdaImpl
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

/**
 * Creates a coroutine from this block with [receiver] and [completion] without starting it.
 * Lambdas that can create themselves do so; otherwise the block is wrapped depending on
 * whether the completion's context is empty.
 */
fun Function2<*, *, *>.createCoroutine(
    receiver: Continuation2<Any?>,
    completion: Continuation2<Any?>
): Continuation2<Any?> = this.let { block ->
    if (block is CoroutineLambdaImpl)
        // A lambda that implements CoroutineLambdaImpl builds its own state machine, so no wrapper
        // is needed.
        block.create(receiver, completion)
    else {
        val context = completion.context
        // This is an identity check. Only the EmptyCoroutineContext singleton selects the
        // restricted wrapper; any other context is carried by ContextBlockCoroutine.
        if (context === EmptyCoroutineContext)
            UndispatchedBlockCoroutine(completion, receiver, block)
        else
            ContextBlockCoroutine(completion, context, block, receiver)
    }
}

/**
 * Intercepts this continuation when it is a [ContinuationBase]; otherwise returns it unchanged.
 */
fun Continuation2<Any?>.intercepted(): Continuation2<Any?> =
    (this as? ContinuationBase)?.intercepted() ?: this

/**
 * Invokes this block with [receiver] in the current call frame, wrapping [completion]
 * depending on whether its context is empty.
 */
@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.startCoroutineUninterceptedOrReturn(
    receiver: Any?,
    completion: Continuation2<Any?>
): Any? = (this as Function2<Any?, Continuation2<Any?>, Any?>).let { block ->
    val context = completion.context
    // The completion is wrapped the same way as in createCoroutine, with the empty context
    // compared by identity.
    val wrappedCompletion: CoroutineLambdaImpl = when {
        context === EmptyCoroutineContext -> CompletionContinuation(completion)
        else -> ContextCompletionContinuation(completion, context)
    }
    // The block runs in the caller's frame with no interception. Whatever it returns is passed
    // straight back.
    block(receiver, wrappedCompletion)
}
