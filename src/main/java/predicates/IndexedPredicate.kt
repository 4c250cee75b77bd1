/*
 * Passes strings that are not empty, so a whitespace-only string passes and a non-string throws.
 */
package predicates

/** 18: passes non-empty keys. */
class IndexedPredicate(private val kind: Int) : io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun test(o: Any): Boolean = (o as String).isNotEmpty()
}
