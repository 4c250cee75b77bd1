package creation

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe

/** A Single made from a source that is called for each subscriber (kind 1: create). */
class SourceSingle(@JvmField val source: Any, @JvmField val kind: Int) : qh.r_2<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun build(): Single<Any> = Single.create(source as SingleOnSubscribe<Any>)
}
