package app.continuation

import coroutineimpl.ContinuationBase
import kotlin.coroutines.Continuation

/** A suspend function's state machine, resumed in its completion's context. */
abstract class Continuation2(completion: Continuation<Any?>?) : ContinuationBase(completion) {
    public abstract override fun invokeSuspend(result: Any?): Any?
}
