package app.coroutines4

import maps.CoroutineSuspendUtil

/**
 * Resumes a suspended coroutine with a plain value or a marked failure; n cancels it (kotlinx's
 * CancellableContinuation does the work).
 */
class CancellableContinuation<T>(@JvmField val delegate: kotlinx.coroutines.CancellableContinuation<T>) {

    @Suppress("UNCHECKED_CAST")
    fun resumeWith(value: Any?) {
        if (value is CoroutineSuspendUtil.Failure) {
            delegate.resumeWith(Result.failure(value.error))
        } else {
            delegate.resumeWith(Result.success(value as T))
        }
    }

    /** Cancels the coroutine with the cause (may be null). */
    fun n(cause: Throwable?): Boolean = delegate.cancel(cause)
}
