package coroutineimpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A coroutine state machine: resuming runs [invokeSuspend] and hands each finished outcome on to
 * its completion, unrolling nested state machines in a loop as Kotlin's own BaseContinuationImpl.
 * The outcome is handed to [invokeSuspend] as a boxed [Result].
 */
abstract class CoroutineLambdaImpl(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {

    protected abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Result<Any?> = result
        while (true) {
            val completion = current.completion ?: error("Trying to resume a continuation without completion")
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                @Suppress("UNCHECKED_CAST")
                if (value is Result<*>) value as Result<Any?> else Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            if (completion is CoroutineLambdaImpl) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }
}
