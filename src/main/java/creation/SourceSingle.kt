package creation

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe

/** A Single made from a source that is called for each subscriber (kind 1: create); an app Transformer reports to its own emitter. */
class SourceSingle(@JvmField val source: Any, @JvmField val kind: Int) : qh.r_2<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun build(): Single<Any> = Single.create(source as? SingleOnSubscribe<Any> ?: SingleOnSubscribe { e ->
        (source as app.util3.Transformer).subscribe(object : app.rx.emitter.Emitter {
            override fun onSuccess(value: Any) = e.onSuccess(value)
            override fun onError(error: Throwable) = e.onError(error)
        })
    })
}
