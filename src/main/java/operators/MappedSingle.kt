/*
 * Builds a Single from the source's rx() and passes its one item through the mapper; errors pass
 * through unchanged.
 */
package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** The source's item through the mapper. */
class MappedSingle(
    @JvmField val source: qh.r_2<Any>,
    @JvmField val mapper: Function<Any, Any>,
    @JvmField val kind: Int,
) : qh.r_2<Any>() {
    override fun build(): Single<Any> = source.rx().map(mapper)
}
