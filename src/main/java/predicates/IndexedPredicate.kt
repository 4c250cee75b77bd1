package predicates

/** 18: passes non-empty keys. */
class IndexedPredicate(private val kind: Int) : th.i_2<Any> {
    override fun test(o: Any): Boolean = (o as String).isNotEmpty()
}
