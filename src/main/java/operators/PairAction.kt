package operators

import io.reactivex.rxjava3.core.Completable

/** A step of the go-online chain: hands the controller to the callback when the step runs. */
class PairAction(private val kind: Int, private val target: Any, private val callback: th.f_2<Any>) : io.reactivex.rxjava3.functions.Supplier<Any> {
    override fun get(): Any = qh.a_2.from(Completable.fromAction { callback.accept(target) })
}
