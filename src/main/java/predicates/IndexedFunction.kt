package predicates

/** 19: a settings key to its kept value name. */
class IndexedFunction(private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = (o as String).trim()
}
