package suspendutil

/** Result helpers for the app's coroutine state machines. */
object CoroutineSuspendUtil {
    /** Throws the failure a resumed result carries; a plain value passes. */
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        if (result is Result<*>) {
            result.exceptionOrNull()?.let { throw it }
        } else {
            Result.success(result).exceptionOrNull()?.let { throw it }
        }
    }
}
