package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import observers.ConsumerObserver

/** The source, with a look at its item before it goes on. */
class PeekSingle(
    @JvmField val source: qh.r_2<Any>,
    @JvmField val onItem: Consumer<in Any>,
    @JvmField val kind: Int,
) : qh.r_2<Any>() {
    override fun build(): Single<Any> = source.rx().doOnSuccess(onItem)

    fun subscribe(onSuccess: Consumer<in Any>, onError: Consumer<in Throwable>): ConsumerObserver {
        val observer = ConsumerObserver(onSuccess, onError)
        rx().subscribe(observer)
        return observer
    }
}
